/*
 * Declares an asynchronous member search by schedule, date and name, and clearing its cache.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model;

public interface IMemberInteractor {
    void getMemberList(MemberRequestListener listener, int idSchedule, String startDate, String memberName);

    void deleteGetAllMembersCache();
}
