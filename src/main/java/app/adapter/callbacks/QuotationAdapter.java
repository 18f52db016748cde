/*
 * RecyclerView adapter for a list of quotations. onCreateViewHolder inflates list_item_quotation,
 * and onBindViewHolder hands the bean at each position to the holder's bind. bind loads the icon
 * with Glide through the adapter's activity, fills four text views, and marks the change view
 * selected for non-negative changes.
 */
package app.adapter.callbacks;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valnerix.yjw.crudeoilplatform.entity.bean.QuotationsBean;
import com.yuanyou.yjw.crudeoilplatform.R;

import com.bumptech.glide.Glide;

import java.util.List;

public final class QuotationAdapter extends RecyclerView.Adapter<QuotationAdapter.QuotationViewHolder> {

    /**
     * The Glide context for every row, reached from the inner holder through getActivity.
     */
    public Activity activity;
    /**
     * The list passed to the constructor, held as given. The list must be non-null, and a change
     * to it needs a notify call before rows update.
     */
    public List<? extends QuotationsBean.DataBean> quotations;

    public QuotationAdapter(Activity activity, List<? extends QuotationsBean.DataBean> dataBeans) {
        this.activity = activity;
        this.quotations = dataBeans;
    }


    @Override
    public int getItemCount() {
        return quotations.size();
    }

    @Override
    public void onBindViewHolder(final QuotationViewHolder holder, int position) {
        holder.bind(quotations.get(position));
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent only supplies
     * the layout params.
     */
    @Override
    public QuotationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_quotation, parent, false);
        return new QuotationViewHolder(view);
    }

    public static final Activity getActivity(QuotationAdapter adapter) {
        return adapter.activity;
    }


    /**
     * Non-static, so bind can reach its enclosing adapter through QuotationAdapter.this.
     */
    public final class QuotationViewHolder extends RecyclerView.ViewHolder {

        public QuotationViewHolder(View itemView) {

            super(itemView);

        }

        /**
         * Runs for each (re)bind, so every view is overwritten with the new bean's values. This
         * keeps recycled rows from showing an earlier item.
         */
        public final void bind(QuotationsBean.DataBean dataBean) {

            // The adapter's activity goes to Glide.with together with the icon URL, and
            // riv_quotationImage is the target view.
            Glide.with(QuotationAdapter.getActivity(QuotationAdapter.this)).load(dataBean.getIcon_url()).
                    into((QMUIRadiusImageView)itemView.findViewById(R.id.riv_quotationImage));
            // Views are looked up by id at each bind and are not cached on the holder.
            TextView textView = itemView.findViewById(R.id.tv_quotationName);
            textView.setText( dataBean.getName() );

            TextView textView1 = itemView.findViewById(R.id.tv_quotationSymbol);
            textView1.setText( dataBean.getSymbol() );

            TextView textView2 = itemView.findViewById(R.id.tv_quotationPrice);
            // Price and change are set as given, so the server's formatting is shown unchanged.
            textView2.setText( dataBean.getPrice() );

            TextView textView3 = itemView.findViewById(R.id.tv_quotationChange);
            textView3.setText( dataBean.getChange() );

            // Any change not starting with '-' marks the view selected: "+1.2" and "0.00" are
            // selected, "-0.8" is not. getChange() must be non-empty, or charAt(0) throws.
            // A recycled row may still be selected from its earlier item.
            textView3.setSelected(false);
            if ( '-' != (dataBean.getChange().charAt( 0 ))) {
                TextView textView4 = itemView.findViewById(R.id.tv_quotationChange);
                textView4.setSelected(true);
            }

        }
    }
}
