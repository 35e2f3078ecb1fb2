/*
 * Turns a member-search JSON answer into Member objects and a result code, all inside the
 * constructor; callers then read both through the getters.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.model.parser;

import com.Zaltalin.TgApp.V2.Staff.checking.model.Member;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads a member search: {"result": "0", "members": [{"idMember", "name"}]}. */
public class GetMemberParser {
    private String result = "-1";
    private final List<Member> memberList = new ArrayList<>();

    public GetMemberParser(JSONObject response) {
        try {
            JSONArray members = response.getJSONArray("members");
            for (int i = 0; i < members.length(); i++) {
                JSONObject member = members.getJSONObject(i);
                memberList.add(new Member(member.getInt("idMember"), member.getString("name")));
            }
            // Read only after every member has parsed, so any failure (a missing key or a wrong
            // type) leaves the result at "-1", while members read before the failure stay in the
            // list.
            result = response.getString("result");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getResult() {
        return result;
    }

    public List<Member> getMemberList() {
        return memberList;
    }
}
