/*
 * Collects comments for the items of one order and submits them in a single request. The order
 * arrives as a ModelHasCheck extra named "builderInfo", which initView reads at every step, so it
 * must be present. One empty MCartComment is created per order detail line, and both lists go to
 * the adapter, which fills them in. The submit button posts mMCartCommentList, and the reply comes
 * back to MAddComment by name. On success it notifies "OrderListFragment" with message 100, shows
 * a toast and closes.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCartComment;
import com.daltetia.common.proto.MCartCommentList;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.ada.AdaPingLun;
import com.daltetia.shoppingcar.view.ModelHasCheck;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.shoppingcar.widget.ItemPingLunTop;

public class GoodsCommentAct extends MActivity implements View.OnClickListener {
    private MPageListView mMPageListView;
    private ItemPingLunTop mItemPingLunTop;
    private Button mButton_sub;
    private ModelHasCheck builderInfo;
    private MFileList bulider = new MFileList();
    private MCartCommentList mMCartCommentList = new MCartCommentList();
    private ItemCartHeadLayout head;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.act_good_comment);
        // LoadingShow is turned on before any request, and MAddComment turns it off only on
        // success.
        LoadingShow = true;
        builderInfo = (ModelHasCheck) getIntent().getSerializableExtra(
                "builderInfo");
        initView();
    }

    public void initView() {
        head = (ItemCartHeadLayout) findViewById(R.id.head);
        head.setTitle("评论");
        head.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsCommentAct.this.finish();
            }
        });
        mButton_sub = (Button) findViewById(R.id.mButton_sub);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        mItemPingLunTop = new ItemPingLunTop(getContext());
        mItemPingLunTop.set(builderInfo);
        mMPageListView.addHeaderView(mItemPingLunTop);
        // The comment list is built to match detail index for index. An order with 3 lines gets 3
        // empty comments at positions 0, 1 and 2, which the adapter pairs with those lines.
        for (int i = 0; i < builderInfo.getmMOrderMini().detail.size(); i++) {
            MCartComment mMCartComment = new MCartComment();
            mMCartCommentList.comment.add(mMCartComment);
        }
        // The order id is set on the list itself, so the whole batch is tied to one order.
        mMCartCommentList.id = builderInfo.getmMOrderMini().id;
        mMPageListView.setAdapter(new AdaPingLun(getContext(), builderInfo
                .getmMOrderMini().detail, mMCartCommentList));
        mButton_sub.setOnClickListener(Helper
                .delayClickLitener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        // The string "MAddComment" names the method below that receives the reply.
                        ApisFactory.getApiMAddComment().load(getContext(),
                                GoodsCommentAct.this, "MAddComment",
                                mMCartCommentList);
                    }
                }));
    }

    @Override
    public void onClick(View arg0) {
    }

    /**
     * Acts only when the reply has error code 0 and a body. Otherwise the screen stays open and no
     * toast is shown.
     */
    public void MAddComment(Son son) {
        if (son.getError() == 0 && son.getBuild() != null) {
            LoadingShow = false;
            MRet builder = (MRet) son.getBuild();
            Frame.HANDLES.sentAll("OrderListFragment", 100, null);
            Toast.makeText(getContext(), "评论成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

}
