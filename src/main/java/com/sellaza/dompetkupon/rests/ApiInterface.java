/*
 * Retrofit declaration of the back-end calls. Each method maps to a path relative to the base URL
 * set in RestAdapter.createAPI and turns its parameters into query strings or form fields. Each
 * returns a Call whose body Gson parses into the named Callback or model type. The GET calls share
 * the CACHE and AGENT headers, while the POST calls are form-encoded and send no extra headers.
 * Nothing goes over the network until the caller runs execute or enqueue on the returned Call.
 */
package com.sellaza.dompetkupon.rests;

import com.sellaza.dompetkupon.callbacks.CallbackAbout;
import com.sellaza.dompetkupon.callbacks.CallbackContact;
import com.sellaza.dompetkupon.callbacks.CallbackHome;
import com.sellaza.dompetkupon.callbacks.CallbackImages;
import com.sellaza.dompetkupon.callbacks.CallbackMember;
import com.sellaza.dompetkupon.callbacks.CallbackMemberDetail;
import com.sellaza.dompetkupon.callbacks.CallbackMitra;
import com.sellaza.dompetkupon.callbacks.CallbackMitraLogin;
import com.sellaza.dompetkupon.callbacks.CallbackOutlet;
import com.sellaza.dompetkupon.callbacks.CallbackPromo;
import com.sellaza.dompetkupon.callbacks.CallbackPromoDetail;
import com.sellaza.dompetkupon.callbacks.CallbackReward;
import com.sellaza.dompetkupon.callbacks.CallbackSetting;
import com.sellaza.dompetkupon.models.Member;
import com.sellaza.dompetkupon.models.Value;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    /**
     * Sent on every GET so that any cached response counts as stale at once; RestAdapter also
     * builds its client with no cache.
     */
    String CACHE = "Cache-Control: max-age=0";
    /**
     * Custom header added to every GET request alongside CACHE.
     */
    String AGENT = "Data-Agent: Nyopee Mitra";

    @Headers({CACHE, AGENT})
    @GET("api/get_member")
    Call<Member> getMember(
            @Query("id") int id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_member_detail")
    Call<CallbackMemberDetail> getMemberDetail(
            @Query("id") int id,
            @Query("outlet_id") long outlet_id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_member_result")
    Call<CallbackMember> getMemberResults(
            @Query("search") String search,
            @Query("count") int count
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_outlet")
    Call<CallbackOutlet> getOutlet(
            @Query("page") int page,
            @Query("count") int count
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_outlet_image")
    Call<CallbackImages> getOutletImage(
            @Query("id") long id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_reward")
    Call<CallbackReward> getReward(
            @Query("id") long id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_history_by_outlet")
    Call<CallbackReward> getHistoryByOutlet(
            @Query("id") int id,
            @Query("outlet_id") long outlet_id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_history")
    Call<CallbackReward> getHistory(
            @Query("id") long id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_promo")
    Call<CallbackPromo> getPromo(
            @Query("page") int page,
            @Query("count") int count
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_promo_detail")
    Call<CallbackPromoDetail> getPromoDetail(
            @Query("id") long id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_about")
    Call<CallbackAbout> getAbout(
            @Query("id") int id
    );

    @Headers({CACHE, AGENT})
    @GET("api/get_home")
    Call<CallbackHome> getHome();

    @Headers({CACHE, AGENT})
    @GET("api/get_privacy_policy")
    Call<CallbackSetting> getPrivacyPolicy();

    @Headers({CACHE, AGENT})
    @GET("api/get_admin_contact")
    Call<CallbackContact> getAdminContact();

    @Headers({CACHE, AGENT})
    @GET("api/get_mitra")
    Call<CallbackMitra> getMitraById(@Query("id") long id);

    @FormUrlEncoded
    @POST("api/mitra_login")
    Call<CallbackMitraLogin> mitraLogin(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/user_register")
    Call<Value> postUser(@Field("nama_lengkap") String name,
                         @Field("jenis_kelamin") String gender,
                         @Field("tanggal_lahir") String ttl,
                         @Field("no_telepon") String phone,
                         @Field("email") String email,
                         @Field("status") String status,
                         @Field("password") String password,
                         @Field("player_id") String playerId);

    @FormUrlEncoded
    @POST("api/post_reward")
    Call<Value> postReward(
            @Field("member_id") int member_id,
            @Field("outlet_id") long outlet_id,
            @Field("reward_point") int nominal);

    @FormUrlEncoded
    @POST("api/tukar_reward")
    Call<Value> tukarReward(
            @Field("member_id") int member_id,
            @Field("outlet_id") long outlet_id);

}
