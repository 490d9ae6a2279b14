/*
 * Home screen with search, city selection and QR scanning entries, plus a pager over two
 * fragments. On create it binds the views, requests the model store list to set the Indicator
 * count, and shows the saved city. After a delay it offers to switch to F.city through a dialog.
 * Confirming the switch saves the city and sends a city match request. Its response stores
 * F.areaCode and broadcasts message 101 to three screens. A scan result opens the store detail
 * screen.
 */
package com.daltetia.fmjs.frg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.framewidget.newMenu.ICallback;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.DecodeCodeActivity;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MVViewPager;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.fmjs.F;
import com.daltetia.fmjs.R;
import com.daltetia.fmjs.view.Indicator;
import com.daltetia.fmjs.view.ModelCity;
import com.daltetia.fx.proto.MMiniStoreList;
import com.daltetia.fx.proto.apis.ApiMModelStoreList;

import java.util.ArrayList;

public class FrgShouye extends BaseFrg implements ICallback {

    /**
     * Created with the fragment and used only for the delayed city check; the pending runnable is
     * removed in onDestroy.
     */
    private Handler handler = new Handler();

    public TextView mTextView_city;
    public ImageView mImageView_saoyisao;
    public RelativeLayout mRelativeLayout_saoyisao;
    public LinearLayout lin_city;
    public MVViewPager viewPage;
    public LinearLayout clk_mLinearLayout_search;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouye);
        initView();
        loaddata();
    }

    private void initView() {
        clk_mLinearLayout_search = (LinearLayout) findViewById(R.id.clk_mLinearLayout_search);
        lin_city = (LinearLayout) findViewById(R.id.lin_city);
        mRelativeLayout_saoyisao = (RelativeLayout) findViewById(R.id.mRelativeLayout_saoyisao);
        mImageView_saoyisao = (ImageView) findViewById(R.id.mImageView_saoyisao);
        mTextView_city = (TextView) findViewById(R.id.mTextView_city);
        viewPage = (MVViewPager) findViewById(R.id.viewPage);

        clk_mLinearLayout_search.setOnClickListener(this);
        mTextView_city.setOnClickListener(this);
        lin_city.setOnClickListener(this);
        mRelativeLayout_saoyisao.setOnClickListener(this);

        // The store list request is issued from view setup, so it goes out before loaddata runs.
        initFxChaoLiuShop();
    }

    private void initFxChaoLiuShop() {
        ApiMModelStoreList storelist = ApisFactory.getApiMModelStoreList();
        storelist.setHasPage(true);
        // The page size is Integer.MAX_VALUE, the largest int, and is requested with paging on.
        storelist.setPageSize(2147483647L);
        storelist.load(getActivity(), this, "MModelStoreList", 2.0, 1.0);
    }

    /**
     * Sets the indicator count to the number of stores returned.
     */
    public void MModelStoreList(MMiniStoreList fxchaoliuShop, Son son) {
        // A null result or nonzero error leaves the indicator count unchanged.
        if (fxchaoliuShop == null || son.getError() != 0) {
            return;
        }
        Indicator.setNum(fxchaoliuShop.list.size());
    }

    @Override
    public void dataLoad_ICallback() {

    }

    @Override
    public void disposeMsg(int id, Object obj) {
        // Only message id 1 is handled; it must carry a ModelCity, whose text replaces the city
        // label. Other ids are ignored.
        if (id == 1) {
            ModelCity item = (ModelCity) obj;
            mTextView_city.setText(item.getText());
        }
    }

    public void loaddata() {
        // The saved city is shown only when non-empty; otherwise the label keeps its layout text.
        if (!F.isEmpty(F.getCity()))
            mTextView_city.setText(F.getCity());
        // After 2.5 s, offers to switch when F.city is set and differs from the saved city; the
        // runnable is removed in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The prompt appears only when F.city holds a value that differs from the saved
                // one. For example, saved X and F.city Y shows the dialog; saved Y and F.city Y
                // does not.
                if (!TextUtils.isEmpty(F.city) && !F.getCity().equals(F.city)){
                    dialog(F.city);
                }
            }
        }, 2500);
        // The adapter uses the activity's fragment manager, not this fragment's child manager.
        viewPage.setAdapter(new MyAdapter(getActivity().getSupportFragmentManager()));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clk_mLinearLayout_search) {
            Helper.startActivity(getContext(), FrgSearch.class, TitleAct.class);
        } else if (v.getId() == R.id.mTextView_city || v.getId() == R.id.lin_city) {
            Helper.startActivity(getContext(), FrgFxChooseCity.class, TitleAct.class);
        } else if (v.getId() == R.id.mRelativeLayout_saoyisao) {
            Intent intent = new Intent(getActivity(), DecodeCodeActivity.class);
            // The request is started from the activity with code 10, so the result arrives there
            // first. onActivityResult below handles it only if the activity passes it on.
            getActivity().startActivityForResult(intent, 10);
        }
    }

    private void dialog(final String city) {
        final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
        mdialog.setContentView(R.layout.dialog_choose_city);
        // With outside taps disabled, the dialog closes only through its two buttons.
        mdialog.setCanceledOnTouchOutside(false);
        TextView tv_city = (TextView) mdialog.findViewById(R.id.tv_city);
        TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
        TextView tv_cancel = (TextView) mdialog.findViewById(R.id.tv_cancel);
        tv_city.setText(city);
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm updates the label, persists the city, then requests a match whose
                // response goes to CityMatch below.
                mTextView_city.setText(city);
                F.saveCity(city);
                ApisFactory.getApiMCityMatch().load(getActivity(), FrgShouye.this, "CityMatch", city);
                mdialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mdialog.dismiss();
            }
        });
        mdialog.show();
    }

    public void CityMatch(MRet data, Son paramSon) {
        // A failed or null response changes nothing; only code 0 is acted on.
        if (data == null || paramSon.getError() != 0) {
            return;
        }
        if (data.code == 0) {
            // msg is read as comma-separated, and only its first field is kept. A msg of "a,b"
            // sets F.areaCode to "a".
            String[] datas = data.msg.split(",");
            F.areaCode = datas[0];
            // Notifies the three named screens with message 101 and an empty payload so they can
            // react to the new area code.
            Frame.HANDLES.sentAll("FrgFxMain,FrgFxMainShangpingList,FrgFxGuanzhu", 101, "");
        }
    }

    @Override
    public void setActionBar(ActionBar ab, Context context) {
        // Hides the action bar without calling the base setup.
        ab.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan with request code 10 is handled; its "result" extra is passed as
        // "mid" to the store detail screen.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            Helper.startActivity(getContext(), FrgStoreDetail.class, NoTitleAct.class, "mid", result);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A fixed two-page adapter whose fragments are built once in the constructor. getItem returns
     * those same instances instead of creating new ones per position.
     */
    public static class MyAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> fragmentlist = new ArrayList<Fragment>();
        private View mCurrentview;

        public MyAdapter(FragmentManager fm) {
            super(fm);
            fragmentlist.add(new FrgFxMain());
            fragmentlist.add(new FrgFxMainShangpingList());
        }

        @Override
        public int getCount() {
            return fragmentlist.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentlist.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Logs each page position the pager destroys before the base class tears down its
            // fragment.
            System.out.println("position Destory" + position);
            super.destroyItem(container, position, object);
        }
    }

}
