/*
 * Caches the four text columns and the detail area of a RecyclerView row, so binding code can set
 * them without repeated lookups.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public class ResultViewHolder extends RecyclerView.ViewHolder {
	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;
	public TextView fourthText;
	public View detailContent;

	/**
	 * Each lookup runs once per holder, and a field stays null if the row layout lacks that id.
	 */
	public ResultViewHolder(View itemView) {
		super(itemView);
		firstText = (TextView) itemView.findViewById(AppResource.ViewIds.item1);
		secondText = (TextView) itemView.findViewById(AppResource.ViewIds.item2);
		thirdText = (TextView) itemView.findViewById(AppResource.ViewIds.item3);
		fourthText = (TextView) itemView.findViewById(AppResource.ViewIds.item4);
		detailContent = itemView.findViewById(AppResource.ViewIds.result_detail_child_content);
	}

}
