/*
 * Dialog that asks whether a special event applies and, if so, which event item, shown as soon as
 * it is constructed. A yes/no radio pair shows or hides a container holding a two-level tree, with
 * each SpecialEvent as a parent and its SpecialEventItem entries as children. This class is the
 * tree's node click listener: parent clicks expand or collapse, and child clicks move the single
 * selection kept in selectNode. Submit reports null for "no", or the selected item for "yes", to
 * SpecialEventDialogListener.
 */
package com.alrinor.bravanix.view.SCM;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.bean.SpecialEventItem;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.TreeHolderSpecialEvent;
import com.alrinor.bravanix.module_supplychain.checkpoint.view.adapter.TreeHolderSpecialEventItem;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import common.utils.DensityUtils;
import common.utils.ScreenUtils;

import java.util.List;

public class SpecialEventDialog implements TreeNode.TreeNodeClickListener {

    private Context context;
    private Dialog dialog;
    private RadioGroup radioGroup;
    private RelativeLayout container;
    private AndroidTreeView mTreeView;
    private List<SpecialEvent> datas;
    private SpecialEventDialogListener listener;

    /**
     * Currently selected child node; it stays null until a child is clicked, and at most one child
     * holder is marked selected at a time.
     */
    private TreeNode selectNode;

    public SpecialEventDialog(Context context, List<SpecialEvent> datas, SpecialEventDialogListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;

        initDialog();
    }

    private void initDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_specialevent, null);
        radioGroup = view.findViewById(R.id.rg);

        RadioButton rb_you = view.findViewById(R.id.rb_you);
        rb_you.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                container.setVisibility(View.VISIBLE);
            }
        });

        final RadioButton rb_wu = view.findViewById(R.id.rb_wu);
        // "No" is preselected, so submitting without touching the radios reports null.
        rb_wu.setChecked(true);
        rb_wu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE rather than GONE keeps the container's layout space while hiding the
                // tree.
                container.setVisibility(View.INVISIBLE);
            }
        });

        view.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, the switch is skipped and submit only dismisses.
                if (listener != null){
                    // With "yes" checked and no item tapped, the dialog stays open until an item is chosen.
                    switch (radioGroup.getCheckedRadioButtonId()) {
                        case R.id.rb_wu:
                            listener.onSubmit(null);
                            break;
                        case R.id.rb_you:
                            if (selectNode == null) {
                                return;
                            }
                            listener.onSubmit((SpecialEventItem)selectNode.getValue());
                            break;
                    }
                }
                dialog.dismiss();
            }
        });

        // container must be found before initTree fills it; the radio handlers read it only when
        // clicked.
        container = view.findViewById(R.id.container);

        // With null or empty data, no tree is built, so no item can be selected and submit under
        // "yes" returns without closing.
        if(datas != null && datas.size() > 0) {
            initTree();
        }

        dialog = new Dialog(context, R.style.Dialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.ActionSheetAnimation);
            window.setGravity(Gravity.CENTER);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 90);
            window.setAttributes(lp);
        }
        dialog.show();

    }

    private void initTree() {

        // Clears earlier views so the tree is the container's only child.
        container.removeAllViews();

        TreeNode root = TreeNode.root();

        for (SpecialEvent item : datas) {
            TreeNode parent = new TreeNode(item).setViewHolder(new TreeHolderSpecialEvent(context));
            List<SpecialEventItem> children = item.getItems();
            if(children != null && children.size() > 0) {
                for (SpecialEventItem child : children) {
                    TreeNode node = new TreeNode(child).setViewHolder(new TreeHolderSpecialEventItem(context));
                    parent.addChild(node);
                }
            }
            // Parents start expanded, so every child is visible when the tree first appears.
            parent.setExpanded(true);
            root.addChild(parent);
        }

        mTreeView = new AndroidTreeView(context, root);
        mTreeView.setDefaultAnimation(false);
        mTreeView.setDefaultContainerStyle(R.style.TreeNodeStyle, false);
        mTreeView.setDefaultNodeClickListener(this);
        // With auto toggle off, a click only reaches onClick, which decides between toggling a
        // parent and selecting a child.
        mTreeView.setUseAutoToggle(false);

        View treeView = mTreeView.getView();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(treeView, layoutParams);

    }

    @Override
    public void onClick(TreeNode node, Object value) {
        // Event nodes hang directly under the root and sit at level 1; any other node here is an
        // item node whose holder is a TreeHolderSpecialEventItem.
        if(node.getLevel() == 1) {
            mTreeView.toggleNode(node);
        } else {
            // The previous holder is cleared before the new one is marked, so clicking the same
            // item again leaves it selected.
            if(selectNode != null)
                ((TreeHolderSpecialEventItem)selectNode.getViewHolder()).setSelected(false);

            ((TreeHolderSpecialEventItem)node.getViewHolder()).setSelected(true);

            selectNode = node;
        }
    }

    public interface SpecialEventDialogListener{
        void onSubmit(SpecialEventItem specialEventItem);
    }
}
