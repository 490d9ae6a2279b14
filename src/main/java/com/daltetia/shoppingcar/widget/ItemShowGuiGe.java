/*
 * Drives a dialog for picking a goods item's specifications and changing its cart entry to the
 * chosen combination. set() builds one ModelGuiGeSn per spec group of the goods and hands them,
 * with a change listener, to an AdaShowGuiGe shown in the list. When the adapter reports a pick or
 * a removal, the listener updates the shared keys list, the "已选" caption, the top image, and the
 * price and stock. Price and stock come from the first price entry whose sns contains every chosen
 * key. The confirm button does the same matching and sends MEditShopCartSn; its response updates
 * the card, closes the dialog and notifies "ShoppingCarAct". set() must run before any click or
 * callback, because the goods, dialog, card, cart and adapter are only assigned there.
 */
package com.daltetia.shoppingcar.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCart;
import com.daltetia.common.proto.MScGoods;
import com.daltetia.common.proto.MScPriceList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaShowGuiGe;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.listener.OnListenerToChangeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ItemShowGuiGe {
    private MScGoods mMScGoods;
    protected MImageView mMImageView_top;
    protected AdaShowGuiGe mAdaShowGuiGe;
    protected ImageButton mImageButton_cancel;
    protected TextView mTextView_price;
    protected TextView mTextView_guige;
    protected TextView mTextView_count;
    protected Button mButton_sure;
    protected ListView mListView;
    protected View contentview;
    protected Context context;
    protected Dialog mDialog;
    protected MCart info;
    private ItemStoreInfoCard infoCard;
    /**
     * Chosen spec keys kept between callbacks: goToChange refills it from scratch, and removeKey
     * deletes one entry and rebuilds the caption from what remains.
     */
    private List<String> keys = new ArrayList<String>();
    /**
     * Image last shown at the top; it restarts from the goods image on each recompute and is
     * overridden by keys that have their own image.
     */
    private String img = "";

    /**
     * initView stores this holder as the view's tag, so the holder can be fetched back from the
     * view.
     */
    public ItemShowGuiGe(View contentview) {
        this.contentview = contentview;
        context = contentview.getContext();
        initView();
    }

    /**
     * Created in initView and passed to the adapter in set(), which is how adapter clicks reach
     * goToChange and removeKey.
     */
    private OnListenerToChangeData OnListenerToChangeData;

    /**
     * Inflates with a null parent, so layout params from a parent are not applied; the returned
     * view's tag holds its holder.
     */
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_choose_guige, null);
        convertView.setTag(new ItemShowGuiGe(convertView));
        return convertView;
    }

    private void initView() {
        contentview.setTag(this);
        mListView = (ListView) contentview.findViewById(R.id.mListView);
        mButton_sure = (Button) contentview.findViewById(R.id.mButton_sure);
        mMImageView_top = (MImageView) contentview
                .findViewById(R.id.mMImageView_top);
        mTextView_price = (TextView) contentview
                .findViewById(R.id.mTextView_price);
        mTextView_count = (TextView) contentview
                .findViewById(R.id.mTextView_count);
        mTextView_guige = (TextView) contentview
                .findViewById(R.id.mTextView_guige);
        mImageButton_cancel = (ImageButton) contentview
                .findViewById(R.id.mImageButton_cancel);
        mImageButton_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // mDialog is assigned only in set().
                mDialog.dismiss();
            }
        });

        mButton_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Distinct keys selected across the groups, in first-seen order.
                List<String> kes_all = new ArrayList<String>();
                // With two or more groups, the keys of every group are merged; otherwise only the
                // keys in the adapter's mModelGuiGeSn1 field are read.
                if (mAdaShowGuiGe.getCount() > 1) {
                    for (int i = 0; i < mAdaShowGuiGe.getCount(); i++) {
                        for (int j = 0; j < mAdaShowGuiGe.get(i).keys.size(); j++) {
                            if (!kes_all.contains(mAdaShowGuiGe.get(i).keys
                                    .get(j))) {
                                kes_all.add(mAdaShowGuiGe.get(i).keys.get(j));
                            }
                        }
                    }
                } else {
                    for (int j = 0; j < mAdaShowGuiGe.mModelGuiGeSn1.keys
                            .size(); j++) {
                        if (!kes_all
                                .contains(mAdaShowGuiGe.mModelGuiGeSn1.keys
                                        .get(j))) {
                            kes_all.add(mAdaShowGuiGe.mModelGuiGeSn1.keys
                                    .get(j));
                        }
                    }
                }
                // The selection counts as complete when there are at least as many distinct keys
                // as groups; for example, 2 groups with keys "a" and "b" gives 2 >= 2.
                if (kes_all.size() >= mAdaShowGuiGe.getCount()) {
                    // Every price entry in group 0 is searched; an entry matches when its sns
                    // contains every chosen key. For example, picks "a" and "b" match an entry
                    // whose sns is "a-b".
                    for (int i = 0; i < mAdaShowGuiGe.get(0)
                            .getmMScPriceLists().size(); i++) {
                        boolean isOk = true;
                        for (int j = 0; j < kes_all.size(); j++) {
                            if (!Arrays.asList(mAdaShowGuiGe.get(0).getmMScPriceLists().get(i).sns
                                    .split("-")).contains(kes_all.get(j))) {
                                isOk = false;
                                break;
                            }
                        }
                        if (isOk) {
                            // Only the first matching entry is sent, together with the cart id.
                            // The string matches the public method MEditShopCartSn below, which
                            // takes the response Son.
                            ApisFactory.getApiMEditShopCartSn().load(context,
                                    ItemShowGuiGe.this, "MEditShopCartSn",
                                    info.id, mAdaShowGuiGe.get(0)
                                            .getmMScPriceLists().get(i).sns);
                            return;
                        }
                    }
                    // A complete selection that matches no price entry ends here with no request
                    // and no toast.
                    return;
                }
                // The 0 duration is Toast.LENGTH_SHORT; this toast appears only when fewer keys
                // than groups are chosen.
                Toast.makeText(context, "规格尚未选择完整", 0).show();
            }
        });

        OnListenerToChangeData = new OnListenerToChangeData() {

            @Override
            public void goToChange(Object obj1, Object obj) {
                // obj1 is the key being replaced and obj the new one. The merged keys drop obj1
                // and append obj, so groups holding "a" and "b" with "a" replaced by "c" give
                // ["b", "c"].
                List<String> kes_all = new ArrayList<String>();
                // Cleared here and refilled in the same order as kes_all in the loop below.
                keys.clear();
                for (int i = 0; i < mAdaShowGuiGe.getCount(); i++) {
                    for (int j = 0; j < mAdaShowGuiGe.get(i).keys.size(); j++) {
                        if (!kes_all
                                .contains(mAdaShowGuiGe.get(i).keys.get(j))) {
                            kes_all.add(mAdaShowGuiGe.get(i).keys.get(j));
                        }
                    }
                }
                String data = "";
                if (kes_all.contains(obj1.toString())) {
                    kes_all.remove(obj1.toString());
                }
                kes_all.add(obj.toString());
                // The last key, in list order, that has a non-empty F.imgs entry decides the
                // image.
                img = mMScGoods.img;
                for (int i = 0; i < kes_all.size(); i++) {
                    keys.add(kes_all.get(i));
                    if (!TextUtils.isEmpty(F.imgs.get(kes_all
                            .get(i)))) {
                        img = F.imgs.get(kes_all.get(i));
                    }
                    // Each title is wrapped in quotes and followed by two spaces; for example,
                    // titles Red and XL give "Red"  "XL"  .
                    data += "\"" + F.titles.get(kes_all.get(i))
                            + "\"" + "  ";
                }
                if (!TextUtils.isEmpty(img))
                    mMImageView_top.setObj(img);
                else
                    mMImageView_top.setObj(mMScGoods.img);
                mTextView_guige.setText("已选：" + data);
                // Uses the same completeness test and first-match search as the confirm button.
                if (kes_all.size() >= mAdaShowGuiGe.getCount()) {
                    for (int i = 0; i < mAdaShowGuiGe.get(0)
                            .getmMScPriceLists().size(); i++) {
                        boolean isOk = true;
                        for (int j = 0; j < kes_all.size(); j++) {
                            if (!Arrays.asList(mAdaShowGuiGe.get(0).getmMScPriceLists().get(i).sns
                                    .split("-")).contains(kes_all.get(j))) {
                                isOk = false;
                                break;
                            }
                        }
                        if (isOk) {
                            mTextView_price.setText("￥"
                                    + mAdaShowGuiGe.get(0).getmMScPriceLists()
                                    .get(i).price);
                            mTextView_count.setText("库存："
                                    + mAdaShowGuiGe.get(0).getmMScPriceLists()
                                    .get(i).total + "件");
                            // Stops at the first match; if nothing matches, the price and stock
                            // labels keep their previous text.
                            return;
                        }
                    }
                } else {
                    // While the selection is incomplete, the goods-level oldPrice and total are
                    // shown.
                    mTextView_price.setText("￥" + mMScGoods.oldPrice);
                    mTextView_count.setText("库存：" + mMScGoods.total + "件");
                }
            }

            @Override
            public void removeKey(Object obj) {
                // Price and stock go back to goods-level values every time, whatever keys remain.
                mTextView_price.setText("￥" + mMScGoods.oldPrice);
                mTextView_count.setText("库存：" + mMScGoods.total + "件");
                // Removes the first equal string and does nothing if the key is absent.
                keys.remove(obj.toString());
                String data = "";
                img = mMScGoods.img;
                for (int i = 0; i < keys.size(); i++) {
                    data += "\"" + F.titles.get(keys.get(i))
                            + "\"" + "  ";
                    if (!TextUtils.isEmpty(F.imgs.get(keys
                            .get(i)))) {
                        img = F.imgs.get(keys.get(i));
                    }
                }
                if (!TextUtils.isEmpty(img))
                    mMImageView_top.setObj(img);
                else
                    mMImageView_top.setObj(mMScGoods.img);
                if (keys.size() <= 0) {
                    mTextView_guige.setText("已选：");
                } else {
                    mTextView_guige.setText("已选：" + data);
                }

            }
        };

    }

    public void MEditShopCartSn(Son s) {
        // The response's built object is cast to MCart and given to both setData and setCart of
        // the card.
        infoCard.setData((MCart) s.getBuild());
        infoCard.setCart((MCart) s.getBuild());
        mDialog.dismiss();
        // Sends code 1 to the handlers registered under "ShoppingCarAct".
        Frame.HANDLES.sentAll("ShoppingCarAct", 1, null);
    }

    /**
     * Resets the labels and image to goods-level values. Each call builds a new adapter, so
     * earlier picks are dropped, but the keys list is not cleared here.
     */
    public void set(MScGoods mMScGoods, Dialog mDialog,
            ItemStoreInfoCard infoCard, MCart info) {
        this.mMScGoods = mMScGoods;
        this.mDialog = mDialog;
        this.infoCard = infoCard;
        this.info = info;
        mTextView_price.setText("￥" + mMScGoods.oldPrice);
        mMImageView_top.setObj(mMScGoods.img);
        img = mMScGoods.img;
        mTextView_count.setText("库存：" + mMScGoods.total + "件");
        List<ModelGuiGeSn> mModelGuiGeSns = new ArrayList<ModelGuiGeSn>();
        for (int i = 0; i < mMScGoods.sn.size(); i++) {
            // Every model gets the same mMScGoods.pl price list and its own empty key list; one
            // model is made per entry of mMScGoods.sn.
            ModelGuiGeSn mModelGuiGeSn = new ModelGuiGeSn(mMScGoods.sn.get(i),
                    mMScGoods.pl, new ArrayList<String>());
            mModelGuiGeSns.add(mModelGuiGeSn);
        }
        mAdaShowGuiGe = new AdaShowGuiGe(context, mModelGuiGeSns,
                OnListenerToChangeData);
        mListView.setAdapter(mAdaShowGuiGe);
    }
}
