/*
 * Receives a member search's list, or its failure.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

import java.util.List;

public interface MemberRequestListener {
    void onSuccessGetMembersList(List<Member> memberList);

    void onGetMemberError();
}
