/*
 * Edits a list of exhibit detail rows in a quote form: each row's four EditTexts write straight
 * back into its QuoteBean.DetailBean, and two pickers set the row's price unit and quantity unit
 * from dictionary data fetched over Retrofit. Binding a row removes the field's previous
 * TextWatcher before setting text, so a recycled field's old watcher does not write into the new
 * item. Each bind and each picker tap sends a fresh dictionary request on the io scheduler and
 * handles the reply on the main thread. There the shared unit lists are refilled and, on a tap, a
 * centered XPopup list is shown. Deleting a row resets its unit labels and removes the item.
 */
package app.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytavo.hainanexpo.R;
import com.sytavo.hainanexpo.bean.ExhibitsTypeBean;
import com.sytavo.hainanexpo.bean.QuoteBean;
import com.lxj.xpopup.XPopup;
import com.sytavo.hainanexpo.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiService;
import com.sytavo.hainanexpo.base.RetrofitManager;
import okhttp3.OkHttpClient;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ExhibitAdapter2 extends BaseQuickAdapter<QuoteBean.DetailBean, BaseViewHolder> {
    /**
     * Labels from the latest priceUnit reply, shared by every row of the adapter.
     */
    public List<String> priceUnits;
    public List<String> quantityUnits;
    /**
     * Starts at -1 (no checked entry) and is set to 0 by each matching reply; the picker callback
     * does not change it.
     */
    public int quantityUnitIndex = -1;
    public int priceUnitIndex = -1;
    /**
     * Used to read the sessionKey preference and to build the popups.
     */
    public Context context;

    public ExhibitAdapter2(Context context, List<QuoteBean.DetailBean> data) {
        super(R.layout.item_add_exhibits, data);
        this.context = context;
        priceUnits = new ArrayList<>();
        quantityUnits = new ArrayList<>();
    }

    /**
     * Attaches a watcher that passes the whole text to setter after each change.
     */
    public final void bindTextWatcher(EditText editText, Consumer<String> setter) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                setter.accept(s.toString());
            }
        };
        // The watcher is kept in the view's tag because that tag is the only handle bindField has
        // to remove it on the next bind.
        editText.setTag(watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * Rebinds a possibly recycled EditText to a new value and setter.
     */
    private void bindField(EditText editText, String value, Consumer<String> setter) {
        Object old = editText.getTag();
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
        // setText runs while no watcher is attached, so loading the value writes nothing back into
        // any item; otherwise the previous item's setter would receive this item's value.
        editText.setText(value);
        bindTextWatcher(editText, setter);
    }

    /**
     * Each field's setter is a method reference on this row's item, so typing updates that item in
     * place.
     */
    @Override
    public void convert(BaseViewHolder helper, QuoteBean.DetailBean item) {
      //编辑输入框
        EditText  exhibitName=helper.getView(R.id.input_name);
        bindField(exhibitName, item.getShowpiece(), item::setShowpiece);

        EditText  exhibitPrice=helper.getView(R.id.input_dj);
        bindField(exhibitPrice, item.getPrice(), item::setPrice);

        EditText  exhibitQuant=helper.getView(R.id.input_quantity);
        bindField(exhibitQuant, item.getQuantity(), item::setQuantity);

        EditText  exhibitDesc=helper.getView(R.id.input_describe);
        bindField(exhibitDesc, item.getRemarks(), item::setRemarks);
        // Numbering starts at 1: getItemPosition(item) of 0 gives "展品明细1".
        helper.setText(R.id.detailTitle, "展品明细"+(getItemPosition(item)+1));

//        币种
        TextView selectBz=helper.getView(R.id.selectBz);
        // The listeners capture this bind's item and TextView; a later bind of the same view
        // replaces them.
        selectBz.setOnClickListener(v -> onPriceUnitClick(item,selectBz,v));

//    数量单位
        TextView selectSaleUnit=helper.getView(R.id.select_sale_unit);
        selectSaleUnit.setOnClickListener(v -> onQuantityUnitClick(item,selectSaleUnit,v));

//        删除item
         helper.getView(R.id.delet_item).setOnClickListener(v -> onDeleteClick(selectBz,selectSaleUnit,item,v));

        // Binding sends both dictionary requests without opening a picker. Each reply sets the
        // item's unit to the first entry as a default only when none is chosen yet.
        loadUnits("priceUnit", item, selectBz, false);
        loadUnits("quantityUnit", item, selectSaleUnit, false);
    }

    /**
     * Resets both unit labels to the prompt text before removing the item; the view argument is
     * not used.
     */
    private void onDeleteClick(TextView selectBz, TextView selectSaleUnit, QuoteBean.DetailBean item, View v) {
        selectBz.setText("请选择");
        selectSaleUnit.setText("请选择");
        // remove finds the row before taking it out, so the notified position is the removed one.
        remove(item);
    }

    private void onQuantityUnitClick(QuoteBean.DetailBean item, TextView selectSaleUnit, View v) {
        // Same request as at bind time, but with IsClick true so the reply opens the picker.
        loadUnits("quantityUnit", item, selectSaleUnit, true);
    }

    private void onPriceUnitClick(QuoteBean.DetailBean item, TextView selectBz, View v) {
        loadUnits("priceUnit", item, selectBz, true);
    }
    /**
     * Builds a new Retrofit instance on every call, with the redirect-wrapped OkHttp client from
     * RetrofitManager, Gson conversion and the RxJava2 call adapter.
     */
    public final void loadUnits(String dictType, QuoteBean.DetailBean item, TextView unitTextView, boolean IsClick) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://booking.fair.example/api/")
                .client(RetrofitManager.apiRedirect(new OkHttpClient.Builder()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Parameters are the stored sessionKey (an empty string if none is saved), the dictionary
        // type and a fixed languageId.
        Map<String, String> map = new HashMap<>();
        map.put("sessionKey",(String)SharePreferencesUtils.getParam(context,"sessionKey",""));
        map.put("dictType",dictType);
        map.put("languageId","1");
        // fromCallable runs the blocking execute() on the io scheduler; in RxJava 2 a null body
        // reaches onError, as do network failures, and onError does nothing, so the label keeps
        // its previous text.
        Observable.fromCallable(() -> retrofit.create(ApiService.class).getDictData(map).execute().body())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExhibitsTypeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExhibitsTypeBean exhibitsTypeBean) {
                        // Only a reply with code 1 and a non-empty list changes anything; any
                        // other reply leaves the row unchanged and opens no picker.
                        if (exhibitsTypeBean.getCode() == 1 && exhibitsTypeBean.getData() != null&&exhibitsTypeBean.getData().size()>0) {

                           // Both lists are cleared on every successful reply, and only the list
                           // matching dictType is refilled.
                           ExhibitAdapter2.this.quantityUnits.clear();
                            priceUnits.clear();
                            // Example: a reply of [A, B] for an item with no unit sets the item to
                            // A and shows A; if the item already holds B, B is shown.
                            String label = exhibitsTypeBean.getData().get(0).getDictLabel();
                            if (dictType.equals("quantityUnit")) {
                                for (ExhibitsTypeBean.DataBean unit : exhibitsTypeBean.getData()) {
                                    quantityUnits.add(unit.getDictLabel());
                                }
                                // The first entry is the default; a unit picked earlier is kept.
                                quantityUnitIndex = 0;
                                if (TextUtils.isEmpty(item.getQuantityUnit())) {
                                    item.setQuantityUnit(label);
                                } else {
                                    label = item.getQuantityUnit();
                                }
                            } else if (dictType.equals("priceUnit")) {
                                for (ExhibitsTypeBean.DataBean unit : exhibitsTypeBean.getData()) {
                                    priceUnits.add(unit.getDictLabel());
                                }
                                priceUnitIndex = 0;
                                if (TextUtils.isEmpty(item.getPriceUnit())) {
                                    item.setPriceUnit(label);
                                } else {
                                    label = item.getPriceUnit();
                                }
                            }
                            // Safe to touch the TextView here because observeOn delivers onNext on
                            // the main thread.
                            unitTextView.setText(label);
                            if (IsClick) {
                                // The popup lists the refilled labels for this dictType, with the
                                // index as preselection; the callback writes the chosen text to
                                // the item and to the label, the same two places the default went.
                                new XPopup.Builder(context)
                                        .dismissOnTouchOutside(true)
                                        .asCenterList(dictType.equals("quantityUnit") ? "请选择数量单位" : "请选择币种",
                                                dictType.equals("quantityUnit") ? quantityUnits.toArray(new String[0]) : priceUnits.toArray(new String[0]),
                                                null,
                                                dictType.equals("quantityUnit") ? quantityUnitIndex : priceUnitIndex,
                                                (position, text) -> {
                                                    if (dictType.equals("quantityUnit")) {
                                                        item.setQuantityUnit(text);
                                                    } else if (dictType.equals("priceUnit")) {
                                                        item.setPriceUnit(text);
                                                    }
                                                    unitTextView.setText(text);

                                                })
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }}
