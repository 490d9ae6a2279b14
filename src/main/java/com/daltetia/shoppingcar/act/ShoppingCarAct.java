/*
 * Shows the shopping cart as a pull-to-refresh list and drives select-all, edit-all, delete and
 * checkout from it. create lays out the views, then wires the list to an ApiMShopCartList request
 * and a ShoppingCarListFormat, which holds the selection state and produces the total and the
 * chosen cart ids. Other screens drive it through disposeMsg message codes, and the MDelShopCart
 * method pulls the list again after each delete. Whenever code rather than the user changes the
 * select-all CheckBox, its listener is detached first and reattached after, so syncing the box
 * does not rewrite item selection.
 */
package com.daltetia.shoppingcar.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mdx.framework.activity.MFragment;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.MpullView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.apis.ApiMShopCartList;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ItemStoreInfoCard;
import com.daltetia.shoppingcar.dataformat.ShoppingCarListFormat;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;

import java.util.List;

public class ShoppingCarAct extends MFragment implements View.OnClickListener {

    @Override
    protected void create(Bundle savedInstanceState) {
        setId("ShoppingCarAct");
        setContentView(R.layout.act_shoppingcar);
        initView();
        // The request is tagged MShopCartList and also becomes the list's update source, so
        // pullLoad here and every later reload fetch through this same object.
        ApiMShopCartList apishop = ApisFactory.getApiMShopCartList();
        apishop.get(getActivity(), this, "MShopCartList");
        // Every cast of getDataFormat to ShoppingCarListFormat in this class relies on this format
        // being set before any load.
        mListv.setDataFormat(new ShoppingCarListFormat());
        mListv.setPullView(new MpullView(getActivity()));
        mListv.setApiUpdate(apishop);
        mListv.pullLoad();
        mListv.setOnDataLoaded(new MListView.OnDataLoaded() {
            @Override
            public void onReload() {
                // Detaching the listener first lets the box reset to unchecked without calling
                // setAllChoice, so a reload by itself does not clear item selections.
                mChexkbox.setOnCheckedChangeListener(null);
                mChexkbox.setChecked(false);
                mChexkbox.setOnCheckedChangeListener(click);
                tv_heji.setText("");
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onDataLoaded(Son data) {
                ((MAdapter) mListv.getListAdapter())
                        .setOnNotifyChangedListener(new MAdapter.OnNotifyChangedListener() {
                            @Override
                            public void onNotifyChanged(MAdapter adapter) {
                                tv_heji.setText("￥"
                                        + F
                                                .go2Wei(Double.valueOf(((ShoppingCarListFormat) mListv
                                                        .getDataFormat()).GetGoodsTotal())));

                                // Each change makes the shipping and total-prefix labels visible
                                // again.
                                tv_yunfei.setVisibility(View.VISIBLE);
                                shoppingcar_tvheji_a.setVisibility(View.VISIBLE);

                                mChexkbox.setOnCheckedChangeListener(null);
                                //防止刷新CheckBox状态变化时的商品选中效果
                                mChexkbox.setChecked(((ShoppingCarListFormat) mListv
                                        .getDataFormat()).setAllChecked());
                                mChexkbox.setOnCheckedChangeListener(click);
                            }
                        });
            }

            ;
        });
    }

    private TextView tv_yunfei;
    private TextView tv_heji;
    private CheckBox mChexkbox;
    private MPageListView mListv;
    private Button btn_jiesuan;
    private TextView shoppingcar_tvheji_a;

    /**
     * Handles message codes from other parts of the app: 1 redraws rows, 2 reloads from the
     * server, 3 deletes the given store cards and leaves the edit layout, 4 switches to the edit
     * layout; other codes are ignored.
     */
    @Override
    public void disposeMsg(int type, Object obj) {
        switch (type) {
            case 1:
                ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();
                break;
            case 2:
                mListv.reload();
                break;
            case 3: // 移除
                // For code 3, obj must be a List whose elements are ItemStoreInfoCard, or the cast
                // or the element access throws ClassCastException.
                List<ItemStoreInfoCard> mItemStoreInfoCard_xiaxian = (List<ItemStoreInfoCard>) obj;
                if (mItemStoreInfoCard_xiaxian.size() > 0) {
                    F.showTiShiDialog(getContext(),
                            mItemStoreInfoCard_xiaxian);// 在移除前提示
                    // Each cart id is followed by a comma, so cards with ids 5 and 9 give "5,9,";
                    // this string is the ids argument of the delete request.
                    String ids = ""; // 拼接id
                    for (int i = 0; i < mItemStoreInfoCard_xiaxian.size(); i++) {
                        ids += mItemStoreInfoCard_xiaxian.get(i).getCart().id
                                + ",";
                    }
                    ApisFactory.getApiMDelShopCart().load(getContext(), this,
                            "MDelShopCart", ids);// 移除
                }
                // Leaving the edit layout happens even for an empty list, where no dialog is shown
                // and no request is made.
                mLinearLayout_ele.setVisibility(View.GONE);
                mRelativeLayout_bottom.setVisibility(View.VISIBLE);
                mListv.setVisibility(View.VISIBLE);
                head.getmTextView_right().setVisibility(View.VISIBLE);// 显示编辑
                break;
            case 4:// 编辑显示的布局
                // The edit layout swaps the list and checkout bar out for mLinearLayout_ele and
                // hides the header's right-hand button until code 3 restores them.
                mLinearLayout_ele.setVisibility(View.VISIBLE);
                mRelativeLayout_bottom.setVisibility(View.GONE);
                mListv.setVisibility(View.GONE);
                head.getmTextView_right().setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Select-all listener: pushes the new state into every item via setAllChoice, then redraws,
     * which also refreshes the total through the change hook set in create.
     */
    CompoundButton.OnCheckedChangeListener click = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView,
                boolean isChecked) {
            // 全选改变
            try {
                ((ShoppingCarListFormat) mListv.getDataFormat())
                        .setAllChoice(isChecked);// 改变数据/价格
                ((MAdapter) mListv.getListAdapter()).notifyDataSetChanged();// 刷新

            } catch (Exception e) {
                // On any failure the box is forced back to unchecked.
                mChexkbox.setChecked(false);
                e.printStackTrace();
            }

        }
    };

    private ItemCartHeadLayout head;

    /**
     * Looks up every view and installs listeners; create calls it before configuring the list,
     * since that code uses mListv and the labels.
     */
    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head_a);

        tv_yunfei = (TextView) findViewById(R.id.tv_yunfei);
        shoppingcar_tvheji_a = (TextView) findViewById(R.id.shoppingcar_tvheji_a);
        head.setTitle("购物车");
        head.setLeftVis(false);
        head.setmTextView_right("编辑全部");
        mChexkbox = (CheckBox) findViewById(R.id.shoppingcar_checkboxall);
        tv_heji = (TextView) findViewById(R.id.shoppingcar_tvheji);
        btn_jiesuan = (Button) findViewById(R.id.shoppingcar_btnjiesuan);
        mButton_del = (Button) findViewById(R.id.mButton_del);
        mListv = (MPageListView) findViewById(R.id.shoppingcar_listview);
        mLinearLayout_ele = (LinearLayout) findViewById(R.id.mLinearLayout_ele);
        mRelativeLayout_bottom = (RelativeLayout) findViewById(R.id.mRelativeLayout_bottom);

        mChexkbox.setOnCheckedChangeListener(click);
        head.getmTextView_right().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The mode is read from the label text, so the strings compared here, set
                        // in both branches and set in initView must stay identical.
                        if (head.getmTextView_right().getText()
                                .equals("编辑全部")) {
                            // Entering edit mode marks every item editable via setAllType(true),
                            // shows the delete button and hides the total and shipping labels; the
                            // else branch reverses each step.
                            head.getmTextView_right().setText("完成");
                            ((ShoppingCarListFormat) mListv.getDataFormat())
                                    .setAllType(true);// 改变数据
                            ((MAdapter) mListv.getListAdapter())
                                    .notifyDataSetChanged();// 刷新
                            mButton_del.setVisibility(View.VISIBLE);
                            tv_heji.setVisibility(View.GONE);
                            tv_yunfei.setVisibility(View.GONE);
                            shoppingcar_tvheji_a.setVisibility(View.GONE);
                        } else {
                            head.getmTextView_right().setText("编辑全部");
                            ((ShoppingCarListFormat) mListv.getDataFormat())
                                    .setAllType(false);// 改变数据

                            ((MAdapter) mListv.getListAdapter())
                                    .notifyDataSetChanged();// 刷新
                            mButton_del.setVisibility(View.GONE);
                            tv_heji.setVisibility(View.VISIBLE);
                            tv_yunfei.setVisibility(View.VISIBLE);
                            shoppingcar_tvheji_a.setVisibility(View.VISIBLE);
                        }

                    }
                });
        btn_jiesuan.setOnClickListener(this);
        mButton_del.setOnClickListener(this);
    }

    public void MCatchStoreCoupon(Son son) {
        if (son.getError() == 0) {
            son.getBuild();
        }
    }

    @Override
    public void onClick(View v) {

        Intent it = new Intent();
        if (v.getId() == R.id.shoppingcar_btnjiesuan) {
            try {
                // An empty string or a lone comma from GetCartIds means no item is selected.
                if (((ShoppingCarListFormat) mListv.getDataFormat())
                        .GetCartIds().equals("")
                        || ((ShoppingCarListFormat) mListv.getDataFormat())
                                .GetCartIds().equals(",")) {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                // The selected ids go to ConfirmOrderAct under the extra key ids.
                it.setClass(getActivity(), ConfirmOrderAct.class);
                it.putExtra(
                        "ids",
                        ((ShoppingCarListFormat) mListv.getDataFormat())
                                .GetCartIds());
                this.getContext().startActivity(it);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.mButton_del) {
            try {
                // With nothing selected, delete returns silently, unlike checkout, which shows a
                // toast.
                if (((ShoppingCarListFormat) mListv.getDataFormat())
                        .GetCartIds().equals("")
                        || ((ShoppingCarListFormat) mListv.getDataFormat())
                                .GetCartIds().equals(",")) {
                    return;
                }
                // The delete request is tagged MDelShopCart, the same name as the method below
                // that pulls the list again.
                ApisFactory
                        .getApiMDelShopCart()
                        .load(getContext(),
                                this,
                                "MDelShopCart",
                                ((ShoppingCarListFormat) mListv.getDataFormat())
                                        .GetCartIds());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private LinearLayout mLinearLayout_ele;
    private Button mButton_del;
    private RelativeLayout mRelativeLayout_bottom;

    /**
     * Does not look at the response; it pulls the list again so deleted rows disappear.
     */
    public void MDelShopCart(Son s) { // 删除
        mListv.pullLoad(); // 刷新
    }
}
