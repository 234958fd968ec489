/*
 * Dialog that ends the current session. On creation it clears the login and verification state,
 * shows a formatted warning text, and its OK button finishes the hosting activity and then
 * dismisses itself. onBackPressed is overridden with an empty body, so back presses routed to it
 * do nothing.
 */
package com.game.idiom.verify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.addiction.AddictionManager;

import com.game.idiom.common.dialog.BaseDialogFragment;
import com.velvator.hysgame.R;

import app.session.AppSession;

public class LogoutDialog extends BaseDialogFragment {

    public static void show(FragmentManager fragmentManager) {
        LogoutDialog dialog = new LogoutDialog();
        dialog.setArguments(new Bundle());
        // showSafely receives the class simple name as the fragment tag.
        BaseDialogFragment.showSafely(dialog, fragmentManager, LogoutDialog.class.getSimpleName());
    }

    /**
     * 用于确定按钮回调
     */
    public final void onOkClick(View okButton) {
        // The host activity is finished before the dismiss, so getActivity must still return the
        // host when OK is tapped.
        getActivity().finish();
        dismissAllowingStateLoss();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.game_pubno_tip_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing happens in onCreate, before any view exists, so a re-created dialog clears the
        // state again.
        AppSession.INSTANCE.clearLogin();
        AddictionManager.INSTANCE.clearVerifyStatus();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView contentText = view.findViewById(R.id.content_text);
        // The warning string is formatted with 0 as its single argument.
        contentText.setText(getString(R.string.game_time_warn,0));
        AppSession.INSTANCE.clearLogin();
        view.findViewById(R.id.ok_btn).setOnClickListener(v -> onOkClick(v));
    }

    @Override
    public void onBackPressed() {
    }
}
