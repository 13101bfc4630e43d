/*
 * Feeds a banner carousel with orders and binds each order to one ticket card. onCreateHolder
 * inflates the card layout, and TicketHolder looks up its four views once per holder. onBindView
 * then fills those views from the order's first detail entry. For the picture it falls back from
 * the ticket's own image URL to the order's ticket-type image when the ticket URL is empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.HistoryOrderListBean;
import com.sytavo.hainanexpo.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner of commemorative tickets, one page per order: the ticket's picture, its type, the date
 * and the holder of the order's first ticket.
 */
public class TicketBannerAdapter extends BannerAdapter<HistoryOrderListBean.DataBean.OrderListBean, TicketBannerAdapter.TicketHolder> {
    /**
     * This is the context handed to Glide in onBindView; inflation uses the parent's context
     * instead.
     */
    public Context context;

    public TicketBannerAdapter(Context context, List<HistoryOrderListBean.DataBean.OrderListBean> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public TicketHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commemorative_ticket_layout, parent, false);
        return new TicketHolder(view);
    }

    @Override
    public void onBindView(TicketHolder holder, HistoryOrderListBean.DataBean.OrderListBean data, int position, int size) {
        // The caller keeps only orders with at least one dated ticket, so get(0) is there.
        HistoryOrderListBean.DataBean.OrderListBean.OrderDetailBean ticket = data.getOrderDetail().get(0);
        String imgUrl = ticket.getImgUrl();
        // isEmpty needs getImgUrl to return a non-null string here. When the URL is empty and the
        // order has no ticket-type extension, the empty URL goes to GlideUtils unchanged.
        if (imgUrl.isEmpty() && data.getTicketTypeExt() != null) {
            imgUrl = data.getTicketTypeExt().getImgUrl();
        }
        GlideUtils.loadImage(context, imgUrl, holder.ticketImage);
        holder.ticketType.setText(ticket.getTypeName());
        holder.ticketDate.setText(ticket.getTicketdate());
        holder.ticketName.setText(ticket.getRealName());
    }

    public class TicketHolder extends RecyclerView.ViewHolder {
        public ImageView ticketImage;
        public TextView ticketType;
        public TextView ticketDate;
        public TextView ticketName;

        public TicketHolder(View view) {
            super(view);
            // The views are looked up once when the holder is created, so each bind only sets
            // their contents.
            ticketImage = view.findViewById(R.id.ticket_image);
            ticketType = view.findViewById(R.id.ticket_type);
            ticketDate = view.findViewById(R.id.ticket_date);
            ticketName = view.findViewById(R.id.ticket_name);
        }
    }
}
