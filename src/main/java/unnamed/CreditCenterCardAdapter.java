/*
 * Turns a list of ProductInfo into loan product cards. createView inflates a card only when no
 * view is recycled, caches its child views in a ViewHolder kept as the view's tag, then binds name
 * and amount, logo and tips, the activity corner and status text, and the submit button. Loan
 * statuses -1, 0 and 1 select fixed texts, and button clicks go to the listener given to
 * setListener.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenritra.cardniuborrow.model.info.ProductInfo;
import com.beltezo.sms.R;

import java.math.BigDecimal;
import java.util.List;

public class CreditCenterCardAdapter extends BaseListAdapter<ProductInfo> {
    private OnProductSelectedListener listener;

    public CreditCenterCardAdapter(Context context, List<ProductInfo> products) {
        super(context, R.layout.credit_center_card_item);
        setItems(products);
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an id belongs to a position rather than to a product.
        return position;
    }

    @Override
    protected View createView(int position, View convertView, ViewGroup parent, int viewType) {
        final ProductInfo product = getItem(position);
        final ViewHolder holder;
        // Only a new row pays for inflation and the eleven findViewById lookups; a recycled row
        // reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.credit_center_card_item, parent, false);
            holder.logoView = (ImageView) convertView.findViewById(R.id.card_icon_iv);
            holder.productNameView = (TextView) convertView.findViewById(R.id.card_title_tv);
            holder.activitySubTitleView = (TextView) convertView.findViewById(R.id.card_activity_sub_title_tv);
            holder.activityTitleView = (TextView) convertView.findViewById(R.id.card_activity_title_tv);
            holder.rightCornerLayout = (FrameLayout) convertView.findViewById(R.id.card_right_corner_fl);
            holder.loanDescView = (TextView) convertView.findViewById(R.id.card_loan_desc_tv);
            holder.loanNumView = (TextView) convertView.findViewById(R.id.card_loan_num_tv);
            holder.loanInfo1View = (TextView) convertView.findViewById(R.id.card_loan_info1_tv);
            holder.loanInfo2View = (TextView) convertView.findViewById(R.id.card_loan_info2_tv);
            holder.loanInfo3View = (TextView) convertView.findViewById(R.id.card_loan_info3_tv);
            holder.submitButton = (Button) convertView.findViewById(R.id.card_loan_submit_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every call rebinds the row, since convertView may still hold an earlier item's data.
        bindProductAndAmount(holder, product);
        bindActivity(holder, product);
        bindButton(holder, product);
        return convertView;
    }

    private void bindButton(ViewHolder holder, final ProductInfo product) {
        final int loanStatus = product.getLoanStatus();
        // Statuses -1 and 0 share one label; any status other than -1, 0 or 1 leaves the button
        // text unchanged.
        switch (loanStatus){
            case -1://马上申请借款
            case 0:
                holder.submitButton.setText("\u7acb\u5373\u501f\u6b3e");
                break;
            case 1://查看借款详情
                holder.submitButton.setText("\u67e5\u770b\u501f\u6b3e");
                break;
            default:

                break;
        }
        // The listener field is read at click time, so a listener set after binding still gets
        // clicks, and clicks are ignored while it is null; the product is the one bound here.
        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductSelected(product);
                }
            }
        });
    }

    private void bindActivity(ViewHolder holder, ProductInfo product) {
        final String atTitle = product.getActivityTitle();
        if(StringUtils.isNotEmpty(atTitle)){
            holder.activityTitleView.setText(atTitle);
            ViewUtils.show(holder.rightCornerLayout);
        }else{
            ViewUtils.hide(holder.rightCornerLayout);
        }
        int loanStatus = product.getLoanStatus();
        // Uses the same status codes as the button; any other status leaves the description
        // unchanged.
        switch (loanStatus) {
            case -1:
                holder.loanDescView.setText("\u795e\u79d8\u989d\u5ea6");
                break;
            case 0:
                holder.loanDescView.setText("\u9884\u4f30\u53ef\u501f\u989d\u5ea6(\u5143)");
                break;
            case 1:
                holder.loanDescView.setText("\u5df2\u7533\u8bf7\u501f\u6b3e");
                break;
            default:
                break;
        }
        final String atSubTitle = product.getActivityContents();
        if (StringUtils.isNotEmpty(atSubTitle)) {
            holder.activitySubTitleView.setText(atSubTitle);
            ViewUtils.show(holder.activitySubTitleView);
        } else {
            ViewUtils.hide(holder.activitySubTitleView);
        }

    }


    private void bindProductAndAmount(ViewHolder holder, ProductInfo product) {
        holder.productNameView.setText(product.getProductName());
        // The font is loaded from assets on each bind.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "credit_limit_font.ttf");
        // An unknown amount shows placeholder text at full height, and a known one uses a 0.85
        // vertical scale; both branches set the scale, so a reused view never keeps the old one.
        if (product.isAmountUnknown()) {
            setTextStyle(holder.loanNumView, typeface, 1);
            holder.loanNumView.setText("??");
        } else {
            setTextStyle(holder.loanNumView, typeface, 0.85f);
            final BigDecimal displayedAmount = product.getLoanAmount();
            // Zero and negative amounts are shown as formatted zero, so -50 displays the same as
            // 0.
            if (displayedAmount.compareTo(BigDecimal.ZERO) > 0) {
                holder.loanNumView.setText(AmountUtils.formatMoney(displayedAmount.doubleValue()));
            } else {
                holder.loanNumView.setText(AmountUtils.formatMoney(BigDecimal.ZERO.doubleValue()));
            }
        }
        bindLogo(holder, product);
        bindTips(holder, product);
    }

    private void bindLogo(ViewHolder holder, ProductInfo product) {
        final String logoUrl = product.getLogo();
        // Glide loads the logo asynchronously and shows the fallback drawable while loading and on
        // error; an empty URL only logs and leaves the image as it was.
        if (StringUtils.isNotEmpty(logoUrl)) {
            try {
                Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().error(R.drawable.icon_pay_way_loan).placeholder(R.drawable.icon_pay_way_loan)).load(logoUrl).into(holder.logoView);
            } catch (Exception e) {
                Logger.logException(e);
            }
        } else {
            Logger.log("Credit center logo url is empty.");
        }
    }

    private void bindTips(ViewHolder holder, ProductInfo productInfo) {
        ProductInfo.Tip tip = productInfo.getTip();
        // Each of the three tip lines is shown when non-empty and otherwise made invisible through
        // makeInvisible, not hide as with the activity views.
        if (StringUtils.isNotEmpty(tip.getDes1())) {
            holder.loanInfo1View.setText(productInfo.getTip().getDes1());
            ViewUtils.show(holder.loanInfo1View);
        } else {
            ViewUtils.makeInvisible(holder.loanInfo1View);
        }
        if (StringUtils.isNotEmpty(tip.getDes2())) {
            holder.loanInfo2View.setText(productInfo.getTip().getDes2());
            ViewUtils.show(holder.loanInfo2View);
        } else {
            ViewUtils.makeInvisible(holder.loanInfo2View);
        }
        if (StringUtils.isNotEmpty(tip.getDes3())) {
            holder.loanInfo3View.setText(productInfo.getTip().getDes3());
            ViewUtils.show(holder.loanInfo3View);
        } else {
            ViewUtils.makeInvisible(holder.loanInfo3View);
        }
    }

    /**
     * Applies the amount font and vertical scale; a scaleY of 1 means unscaled.
     */
    private void setTextStyle(TextView amountTv, Typeface typeface, float scaleY) {
        amountTv.setTypeface(typeface);
        amountTv.setScaleY(scaleY);
    }


    /**
     * Holds a card's child views so that rebinding skips lookups; only the adapter creates one.
     */
    static class ViewHolder {
        private ImageView logoView;

        private TextView productNameView;

        private TextView activitySubTitleView;

        private TextView activityTitleView;

        private FrameLayout rightCornerLayout;

        private TextView loanDescView;

        private TextView loanNumView;

        private TextView loanInfo1View;

        private TextView loanInfo2View;

        private TextView loanInfo3View;

        private Button submitButton;

        private ViewHolder() {
        }

    }


    /**
     * Receives the product of the card whose submit button was clicked.
     */
    public interface OnProductSelectedListener {
        void onProductSelected(ProductInfo product);

    }

    public void setListener(OnProductSelectedListener listener) {
        this.listener = listener;
    }


}
