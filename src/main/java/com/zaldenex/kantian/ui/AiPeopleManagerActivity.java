/*
 * Lists the cached user's family members and opens AiPeopleEditActivity to add or edit one.
 * initView loads the cached user and asks the view model for that user's list, and setObserver
 * rebuilds the list adapter on each update. Add and edit launches both go through result
 * launchers, which reload the list when the edit screen returns RESULT_OK after a save or delete.
 */
package com.zaldenex.kantian.ui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldenex.kantian.adapter.AiPeopleManagerLAdapter;
import com.zaldenex.kantian.ai.ChatViewModel;
import com.zaldenex.kantian.ai.bean.FamilyMember;
import com.zaldenex.kantian.ai.bean.Members;
import com.zaldenex.kantian.base.BaseMvvmActivity;
import com.zaldenex.kantian.bean.UserBean;
import com.zaldenex.kantian.databinding.ActivityAiPeopleManagerBinding;
import com.zaldenex.kantian.util.mmkv.UserCache;

public class AiPeopleManagerActivity extends BaseMvvmActivity<ChatViewModel, ActivityAiPeopleManagerBinding> {

    UserBean user = null;

    private ActivityResultLauncher<Intent> someActivityLauncher = null;
    private ActivityResultLauncher<Intent> someActivityLauncherUpdate = null;

    @Override
    public void initView() {
        setFullScreen();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mDatabind.recyclePeople.setLayoutManager(layoutManager);

        user = UserCache.INSTANCE.getUserInfo();
        // With no cached user the list is never requested and stays empty.
        if (user == null) return;
        mViewModel.getFamilyList(user.getUserId());

    }

    @Override
    public void setObserver() {
        mViewModel.getFamilyMembers().observe(this, new Observer<Members>() {
            @Override
            public void onChanged(Members members) {
                // Creates a new adapter for each emission instead of updating the existing one.
                AiPeopleManagerLAdapter adapter = new AiPeopleManagerLAdapter(members.getMembers(), new AiPeopleManagerLAdapter.OnSelectPeopleListener() {
                    @Override
                    public void selectFamilyMember(FamilyMember familyMember) {
                        Intent intent = new Intent(AiPeopleManagerActivity.this, AiPeopleEditActivity.class);
                        intent.putExtra("update_info",true);
                        // Edit mode passes the member's own user ID, and the member itself as a
                        // serializable extra.
                        intent.putExtra("userID",familyMember.getUserId());
                        intent.putExtra("familyMember", familyMember);
                        someActivityLauncherUpdate.launch(intent);
                    }
                });
                mDatabind.recyclePeople.setAdapter(adapter);
            }
        });
    }

    @Override
    public void setListener() {
        mDatabind.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDatabind.tvSure.setOnClickListener(v -> {
            Intent intent = new Intent(AiPeopleManagerActivity.this, AiPeopleEditActivity.class);
            intent.putExtra("update_info", false);
            // Sends an empty user ID when no user is cached.
            intent.putExtra("userID", user != null ? user.getUserId() : "");
            someActivityLauncher.launch(intent);
        });

        // The click lambdas read the launcher fields at click time, after this registration has
        // assigned them.
        someActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 处理目标 Activity 返回的结果
                    if (result.getResultCode() == RESULT_OK && user != null) {
                        mViewModel.getFamilyList(user.getUserId());
                    }
                });

        // Reloads after an edit or a delete, since both close the edit screen with RESULT_OK.
        someActivityLauncherUpdate = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // 处理目标 Activity 返回的结果
                    if (result.getResultCode() == RESULT_OK) {
                        mViewModel.getFamilyList(user.getUserId());
                    }
                });

    }

    @Override
    public void initData() {

    }
}
