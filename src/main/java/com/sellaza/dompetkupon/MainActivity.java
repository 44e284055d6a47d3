/*
 * Builds a five-column grid of reward stamps in code, with no layout resource, then asks the API
 * for the member's detail at the outlet and fills the grid from the detail's reward list. The
 * request runs asynchronously, and both reply paths move to the UI thread before they touch the
 * adapter. A missing body or a failed call empties the grid. Touching a stamp shows a toast with
 * that reward's fields.
 */
package com.sellaza.dompetkupon;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellaza.dompetkupon.adapters.RecyclerAdapterReward;
import com.sellaza.dompetkupon.callbacks.CallbackMemberDetail;
import com.sellaza.dompetkupon.rests.RestAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: the stamp card of member `member_id` at outlet `outlet_id` (the Intent's extras).
 */
public class MainActivity extends Activity {

    /**
     * Kept as a field so that the reply callbacks, which run after onCreate returns, can reach it.
     */
    private RecyclerAdapterReward adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // The adapter starts with an empty list and gets rewards only when the reply arrives.
        adapter = new RecyclerAdapterReward(this, new ArrayList<>());
        // The toast shows nama_outlet, date_time and reward_point, one per line.
        adapter.setOnItemClickListener((view, reward, pos) -> Toast.makeText(this,
                reward.nama_outlet + "\n" + reward.date_time + "\n" + reward.reward_point, Toast.LENGTH_LONG).show());
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        // A missing extra gives -1, and that value is still sent in the request.
        int memberId = getIntent().getIntExtra("member_id", -1);
        long outletId = getIntent().getLongExtra("outlet_id", -1);
        RestAdapter.createAPI().getMemberDetail(memberId, outletId).enqueue(new Callback<CallbackMemberDetail>() {
            @Override
            public void onResponse(Call<CallbackMemberDetail> call, Response<CallbackMemberDetail> response) {
                CallbackMemberDetail detail = response.body();
                // Retrofit gives a null body for a non-2xx status, so such a reply clears the grid
                // just as a failure does.
                runOnUiThread(detail != null ? () -> adapter.setListData(detail.reward) : adapter::resetListData);
            }

            @Override
            public void onFailure(Call<CallbackMemberDetail> call, Throwable t) {
                runOnUiThread(adapter::resetListData);
            }
        });
    }
}
