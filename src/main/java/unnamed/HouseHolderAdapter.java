/*
 * Shows a list of householder name strings, one TextView row each. Every getView call is routed
 * through an advice step that builds the row and then hands it to ListViewAspectJ's executor for
 * tracking. getView packs its arguments into a join point built from a static part that the class
 * initializer creates once. buildItemView does the inflation and binding, and getViewAdvice reads
 * position and parent back out of the join point arguments before installing the child view.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beltezo.collector.action.aspectJ.ListViewAspectJ;
import com.beltezo.sms.R;

import java.util.List;

public class HouseHolderAdapter extends BaseAdapter {
    /**
     * Describes the getView execution site. It must exist before any getView call, which the
     * static initializer guarantees.
     */
    private static JoinPoint.StaticPart getViewStaticPart = null;

    private Context context;
    private List<String> houseHolders;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("HouseHolderAdapter.java", HouseHolderAdapter.class);
        getViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getView", "com.beltezo.sms.ui.easyborrow.adapter.HouseHolderAdapter", "int:android.view.View:android.view.ViewGroup", "position:convertView:parent", "", "android.view.View"), 45);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Arguments are boxed in the order position, convertView, parent; getViewAdvice relies on
        // this order when it reads indexes 0 and 2.
        JoinPoint joinPoint = Factory.makeJP(getViewStaticPart, this, this, new Object[]{Conversions.intObject(i), view, viewGroup});
        return (View) getViewAdvice(this, i, view, viewGroup, joinPoint, ListViewAspectJ.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 执行getView并把生成的子View交给埋点执行器
    private static final Object getViewAdvice(HouseHolderAdapter adapter, int position, View convertView, ViewGroup parent, JoinPoint joinPoint, ListViewAspectJ aspect, ProceedingJoinPoint joinPointArgs) {
        View obj = null;
        try {
            // If building the row throws, the throwable is rethrown to the caller and nothing is
            // passed to the executor.
            obj = buildItemView(adapter, position, convertView, parent, joinPointArgs);
        } catch (Throwable throwable) {
            throw throwable;
        }
        // With no executor installed, the row is returned untouched. Position falls back to -1 and
        // parent to null when the join point arguments are not of the expected types.
        if (ListViewAspectJ.executor != null) {
            Object[] args = joinPointArgs.getArgs();
            if (obj instanceof View && args != null && args.length >= 3) {
                View childView = obj;
                int argPosition = args[0] instanceof Integer ? ((Integer) args[0]).intValue() : -1;
                ViewGroup argParent = args[2] instanceof ViewGroup ? (ViewGroup) args[2] : null;
                ListViewAspectJ.executor.installChildViewForAdapterView(argParent, childView, argPosition);
            }
        }
        return obj;
    }

    public HouseHolderAdapter(Context context, List<String> houseHolders) {
        this.context = context;
        this.houseHolders = houseHolders;
    }

    @Override
    public int getCount() {
        return houseHolders.size();
    }

    @Override
    public Object getItem(int i) {
        return houseHolders.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so an item's id changes when items before it are added or removed.
        return i;
    }

    private static final View buildItemView(HouseHolderAdapter adapter, int position, View convertView, ViewGroup parent, JoinPoint joinPoint) {
        TextView houseHolderTv;
        // The row's TextView is itself stored as the tag, so a recycled view must come from this
        // same layout for the cast on the else branch to hold.
        if (convertView == null) {
            convertView = LayoutInflater.from(adapter.context).inflate(R.layout.house_holder_item, parent, false);
            houseHolderTv = (TextView) convertView.findViewById(R.id.house_holder_name_tv);
            convertView.setTag(houseHolderTv);
        } else {
            houseHolderTv = (TextView) convertView.getTag();
        }
        // The name is read from the list this adapter was constructed with, at the same index
        // getCount and getItem use.
        houseHolderTv.setText(adapter.houseHolders.get(position));
        return convertView;
    }
}
