/*
 * Runs each ApiInterface call synchronously against a local HTTP back end that is created fresh
 * for every test, so writes made in one test are not seen by the next. start points RestAdapter at
 * the server through a system property before it builds the client, and stop shuts the server
 * down. Each test executes calls through body and checks fields of the parsed reply. This covers
 * the request paths and parameter names as well as the Gson mapping into the callback and model
 * classes.
 */
package com.sellaza.dompetkupon.rests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.CouponBackEnd;

import com.sellaza.dompetkupon.callbacks.CallbackHome;
import com.sellaza.dompetkupon.callbacks.CallbackMemberDetail;
import com.sellaza.dompetkupon.callbacks.CallbackMitraLogin;
import com.sellaza.dompetkupon.models.Promo;
import com.sellaza.dompetkupon.models.Value;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import retrofit2.Call;

/** Every ApiInterface call, through RestAdapter.createAPI() against the back-end stand-in. */
public class ApiInterfaceTest {

    private CouponBackEnd backEnd;
    private ApiInterface api;

    @Before
    public void start() throws IOException {
        backEnd = new CouponBackEnd();
        // This has to come before createAPI, which reads the property when it builds the client.
        System.setProperty(RestAdapter.BASE_URL_PROPERTY, backEnd.url());
        api = RestAdapter.createAPI();
    }

    @After
    public void stop() {
        backEnd.stop();
    }

    /**
     * Executes on the calling thread and returns the parsed body, or null for a non-2xx status.
     */
    private static <T> T body(Call<T> call) throws IOException {
        return call.execute().body();
    }

    @Test
    public void clientGoesToTheSettingOrElseTheGivenBackEnd() {
        // request() builds the HTTP request without sending it, so only the resolved URL is
        // checked, with api/get_home joined onto the base URL.
        assertEquals(backEnd.url() + "api/get_home", api.getHome().request().url().toString());
        // With the property cleared, createAPI falls back to its built-in base URL.
        System.clearProperty(RestAdapter.BASE_URL_PROPERTY);
        assertEquals("https://coupon-service.example/admin_panel/api/get_home",
                RestAdapter.createAPI().getHome().request().url().toString());
    }

    @Test
    public void members() throws IOException {
        assertEquals("Budi Santoso", body(api.getMember(1)).nama_lengkap);
        CallbackMemberDetail detail = body(api.getMemberDetail(1, 1));
        assertEquals("budi@mail.test", detail.member.email);
        assertEquals("3", detail.outlet.reward_limit);
        assertEquals(2, detail.reward.size());
        assertEquals("Siti Rahma", body(api.getMemberResults("Siti", 10)).members.get(0).nama_lengkap);
        // Retrofit leaves out a null parameter, so no search filter applies and a count of 1
        // limits the reply to one member.
        assertEquals(1, body(api.getMemberResults(null, 1)).members.size());
    }

    @Test
    public void outletsPageByPageAndTheirImages() throws IOException {
        assertEquals("Mie Sore", body(api.getOutlet(2, 1)).outlets.get(0).nama_outlet);
        assertEquals(2, body(api.getOutletImage(1)).images.size());
    }

    @Test
    public void rewardsAndHistory() throws IOException {
        assertEquals(2, body(api.getReward(1)).count);
        assertEquals(3, body(api.getHistory(1)).rewards.size());
        assertEquals("Kopi Pagi", body(api.getHistoryByOutlet(2, 1)).rewards.get(0).nama_outlet);
    }

    @Test
    public void promosWithTheirOutlet() throws IOException {
        assertEquals(2, body(api.getPromo(2, 1)).promos.get(0).promo_id);
        Promo promo = body(api.getPromoDetail(2)).post;
        assertEquals("Mie hemat", promo.nama_promo);
        assertEquals("Jl. Braga 8", promo.alamat_outlet);
    }

    @Test
    public void homeAboutPrivacyPolicyAndAdminContact() throws IOException {
        CallbackHome home = body(api.getHome());
        assertEquals(2, home.banner.size());
        assertEquals("Kopi Pagi", home.promo.get(0).nama_outlet);
        assertEquals("Instagram", body(api.getAbout(1)).social.get(0).name);
        assertTrue(body(api.getPrivacyPolicy()).post.privacy_policy.startsWith("Data"));
        assertEquals("0812999", body(api.getAdminContact()).post.admin_contact);
    }

    @Test
    public void partnerByIdAndLogin() throws IOException {
        assertEquals("kasir@mie.test", body(api.getMitraById(2)).post.email);
        // The login reply is checked only for the partner's outlet id. The wrong password below
        // gives status failed and null data.
        assertEquals(1, body(api.mitraLogin("kasir@kopi.test", "kopi-rahasia")).getData().outlet_id);
        CallbackMitraLogin refused = body(api.mitraLogin("kasir@kopi.test", "salah"));
        assertNull(refused.getData());
        assertEquals("failed", refused.getStatus());
    }

    @Test
    public void registerAUserOnce() throws IOException {
        Call<Value> register = api.postUser("Dewi", "P", "2000-02-02", "0812003", "dewi@mail.test", "aktif", "rahasia", null);
        assertEquals("1", body(register).value);
        assertEquals("0812003", body(api.getMemberResults("Dewi", 10)).members.get(0).no_telepon);
        // clone() makes a fresh copy of the call, which has already run, because a Retrofit Call
        // runs only once. Sending the same email again is refused with value "0".
        assertEquals("0", body(register.clone()).value);
    }

    @Test
    public void givenRewardShowsForTheMemberAtThatOutlet() throws IOException {
        // The posted reward then shows up in two other replies: the member detail's reward list
        // and the by-outlet history count.
        assertEquals("1", body(api.postReward(2, 2, 15000)).value);
        assertEquals(15000, body(api.getMemberDetail(2, 2)).reward.get(0).reward_point);
        assertEquals(1, body(api.getHistoryByOutlet(2, 2)).count);
    }

    @Test
    public void exchangeOnlyOnceTheOutletsLimitIsReached() throws IOException {
        // The members test shows 2 rewards and a limit of 3 for member 1 at outlet 1 in fresh
        // data. So the first exchange falls one short, and one more posted reward reaches the
        // limit. Afterwards the detail lists no pending rewards.
        assertEquals("0", body(api.tukarReward(1, 1)).value);
        body(api.postReward(1, 1, 10000));
        assertEquals("1", body(api.tukarReward(1, 1)).value);
        assertTrue(body(api.getMemberDetail(1, 1)).reward.isEmpty());
    }
}
