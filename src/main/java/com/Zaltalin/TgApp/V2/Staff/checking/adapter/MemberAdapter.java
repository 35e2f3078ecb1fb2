/*
 * Shows found members as text rows of their names and reports a tapped member to the listener, if
 * one is set.
 */
package com.Zaltalin.TgApp.V2.Staff.checking.adapter;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Staff.checking.model.Member;

import java.util.ArrayList;
import java.util.List;

/** Members found by the search; a tap reports the member. */
public class MemberAdapter extends TextRowAdapter<Member> {

    public interface OnItemClickListener {
        void onSelectedMember(Member member);
    }

    private List<Member> items = new ArrayList<>();
    private OnItemClickListener listener;

    public MemberAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void updateModelList(List<Member> members) {
        // Keeps the given list itself, not a copy, and notifies nothing; the caller must call a
        // notify method on the adapter for the rows to refresh.
        items = members;
    }

    @Override
    Member getRow(int position) {
        return items.get(position);
    }

    @Override
    CharSequence getRowText(Member member) {
        return member.getName();
    }

    @Override
    void onRowClick(Member member) {
        if (listener != null) listener.onSelectedMember(member);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
