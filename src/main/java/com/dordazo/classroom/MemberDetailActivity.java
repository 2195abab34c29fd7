package com.dordazo.classroom;

import com.dordazo.discussionModule.MemberListActivity;

/**
 * Member screen used by MemberListAdapter: the class member list, with make/remove admin by
 * member id.
 */
public class MemberDetailActivity extends MemberListActivity {

    public void MakeAdmin(String userId) {
        MakeAdmin(userId, this);
    }

    public void RemoveAdmin(String userId) {
        RemoveAdmin(userId, this);
    }
}
