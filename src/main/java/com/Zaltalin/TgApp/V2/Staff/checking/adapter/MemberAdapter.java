package com.Zaltalin.TgApp.V2.Staff.checking.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.V2.Staff.checking.model.Member;

import java.util.ArrayList;
import java.util.List;

/** Members found by the search; a tap reports the member. */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {

    public interface OnItemClickListener {
        void onSelectedMember(Member member);
    }

    private final Context context;
    private List<Member> items = new ArrayList<>();
    private OnItemClickListener listener;

    public MemberAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void updateModelList(List<Member> members) {
        items = members;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setPadding(32, 32, 32, 32);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Member member = items.get(position);
        holder.text.setText(member.getName());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onSelectedMember(member);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
