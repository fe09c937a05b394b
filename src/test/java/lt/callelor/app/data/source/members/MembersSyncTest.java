/*
 * Runs one members sync over the app's database and the network stack built from NetworkModule's
 * providers, with an extra OkHttp interceptor answering every request in process. A GET gets a
 * fixed server list; any other request has its body queued in uploads and echoed back. Local rows
 * are seeded with update times before and after the last upload time held in KeyValueStorage, and
 * a single getMembers call must merge the server list into the local table and upload only the
 * rows changed since then. Afterwards the test checks the merged names, the User-Agent the
 * interceptor captured and the queued upload.
 */
package lt.callelor.app.data.source.members;

import android.app.Application;

import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import lt.callelor.app.data.BvsDatabase;
import lt.callelor.app.data.DataModule;
import lt.callelor.app.data.DataModule_ProvideDbFactory;
import lt.callelor.app.data.DataModule_ProvideSharedPreferencesFactory;
import lt.callelor.app.data.KeyValueStorage;
import lt.callelor.app.data.models.SqlDateTime;
import lt.callelor.app.data.models.members.Member;
import lt.callelor.app.data.source.members.local.MembersLocalDataSource;
import lt.callelor.app.data.source.members.remote.MembersRemoteDataSource;
import lt.callelor.app.network.NetworkConstants;
import lt.callelor.app.network.NetworkModule;
import lt.callelor.app.network.NetworkModule_ProvideInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideNetworkInterceptorsFactory;
import lt.callelor.app.network.NetworkModule_ProvideOkHttpClientFactory;
import lt.callelor.app.network.NetworkModule_ProvidesConverterFactoriesFactory;
import lt.callelor.app.network.NetworkModule_ProvidesGsonFactory;
import lt.callelor.app.network.NetworkModule_ProvidesMemberServiceFactory;
import lt.callelor.app.network.NetworkModule_ProvidesRetrofitFactory;
import lt.callelor.app.network.services.MembersService;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The members list merges the local rows with the server's changes (DataListZipper), over a Room
 * database and the app's Retrofit client, with the server answered in process.
 */
@RunWith(RobolectricTestRunner.class)
public class MembersSyncTest {

    /**
     * These are in seconds and ordered OLD < OLDER_ON_SERVER < SYNC < NEWER_ON_SERVER <
     * CHANGED_HERE; each row's place in this order decides its outcome.
     */
    private static final long SYNC = 1_600_000_000L, OLD = 1_500_000_000L, OLDER_ON_SERVER = 1_550_000_000L,
            NEWER_ON_SERVER = 1_650_000_000L, CHANGED_HERE = 1_700_000_000L;

    private final NetworkModule module = new NetworkModule();
    /**
     * This is the app's Gson, and the uploaded body is read back with it.
     */
    private final Gson gson = NetworkModule_ProvidesGsonFactory.proxyProvidesGson(module);
    /**
     * Uploads may run on another thread, so they go into a blocking queue that the test polls with
     * a timeout.
     */
    private final BlockingQueue<String> uploads = new LinkedBlockingQueue<>();
    private String userAgent;

    /**
     * Remote 1 is newer than its local row, remote 2 is older, remote 3 carries a deleted_at, and
     * remote 5 has no local row; remote 4 exists only locally.
     */
    private final String serverList = "[" + json(1, "Ana2", NEWER_ON_SERVER, null)
            + "," + json(2, "Bob2", OLDER_ON_SERVER, null)
            + "," + json(3, "Cid", NEWER_ON_SERVER, NEWER_ON_SERVER)
            + "," + json(5, "Eve", NEWER_ON_SERVER, null) + "]";

    /**
     * The chain is never passed on, so no request leaves the process.
     */
    private final Interceptor server = chain -> {
        Request request = chain.request();
        String body;
        if (request.method().equals("GET")) {
            userAgent = request.header("User-Agent");
            // Every GET gets the same list, whatever its path or query.
            body = serverList;
        } else {
            Buffer sent = new Buffer();
            // The request body is copied into a Buffer so it can be read as UTF-8 text.
            request.body().writeTo(sent);
            body = sent.readUtf8();
            uploads.add(body);
            // Members sent without a remote id come back with id 9, the way a server assigns one
            // on create.
            body = body.replace("\"id\":null", "\"id\":9");
        }
        // Each answer is wrapped in the success/data envelope.
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"),
                        "{\"success\":true,\"data\":" + body + "}"))
                .build();
    };

    @Test
    public void mergesServerChangesAndUploadsLocalOnes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BvsDatabase db = DataModule_ProvideDbFactory.proxyProvideDb(new DataModule(), app, null);
        KeyValueStorage storage = DataModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(new DataModule(), app, null);
        // The last upload time is stored in milliseconds; rows updated after it count as changed
        // on the phone.
        storage.setUploadedAt("members", SYNC * 1000);
        MembersLocalDataSource local = new MembersLocalDataSource(db.getMembersDao());
        // One member has no remote id because it was created on the phone; one remote-id row has a
        // phone change newer than SYNC, and the rest are OLD.
        local.createMembers(Arrays.asList(
                member(1L, "Ana", OLD), member(2L, "Bob", CHANGED_HERE), member(3L, "Cid", OLD),
                member(null, "Dan", CHANGED_HERE), member(4L, "Fay", OLD)))
                .subscribeOn(Schedulers.io()).blockingFirst();
        MembersRepository repository = new MembersRepository(local, new MembersRemoteDataSource(service(app)), storage);

        // This one call both merges and uploads.
        List<Member> members = repository.getMembers().subscribeOn(Schedulers.io()).blockingFirst();

        // Newer on the server: replaced; older on the server: kept; deleted on the server: dropped;
        // new on the server: stored; untouched here and not on the server: kept.
        List<String> names = new ArrayList<>();
        for (Member member : members) names.add(member.getFirstname());
        Collections.sort(names);
        assertEquals(Arrays.asList("Ana2", "Bob", "Dan", "Eve", "Fay"), names);
        // The member that is new from the server is stored with a local id and can be found by its
        // remote id.
        Member eve = local.getMemberByRemoteId(5).blockingFirst();
        assertEquals("Eve", eve.getFirstname());
        assertNotNull(eve.getId());
        // The User-Agent reaches the last interceptor, so an interceptor that runs earlier in the
        // chain sets it.
        assertEquals(NetworkConstants.USER_AGENT, userAgent);

        // Only what changed here since the last upload goes up; the local id is never sent.
        Member[] uploaded = gson.fromJson(uploads.poll(10, TimeUnit.SECONDS), Member[].class);
        // Only the phone-created member and the one changed after SYNC are sent; the OLD rows are
        // not.
        assertEquals(2, uploaded.length);
        assertEquals("Dan", uploaded[0].getFirstname());
        assertNull(uploaded[0].getRemoteId());
        assertEquals("Bob", uploaded[1].getFirstname());
        assertEquals(Long.valueOf(2), uploaded[1].getRemoteId());
    }

    private MembersService service(Application app) {
        List<Interceptor> interceptors = NetworkModule_ProvideInterceptorsFactory.proxyProvideInterceptors(module, app);
        // The server interceptor is added after the app's own, so it runs last and sees the
        // headers they add.
        interceptors.add(server);
        return NetworkModule_ProvidesMemberServiceFactory.proxyProvidesMemberService(module,
                NetworkModule_ProvidesRetrofitFactory.proxyProvidesRetrofit(module,
                        NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(module, null,
                                NetworkModule_ProvideNetworkInterceptorsFactory.proxyProvideNetworkInterceptors(module),
                                interceptors),
                        NetworkModule_ProvidesConverterFactoriesFactory.proxyProvidesConverterFactories(module, gson)));
    }

    private static Member member(Long remoteId, String name, long updatedAt) {
        Member member = new Member();
        member.setRemoteId(remoteId);
        member.setFirstname(name);
        // The time is given in seconds and stored in milliseconds.
        member.setUpdatedAt(new SqlDateTime(updatedAt * 1000));
        return member;
    }

    private static String json(long id, String name, long updatedAt, Long deletedAt) {
        return "{\"id\":" + id + ",\"first_name\":\"" + name + "\",\"updated_at\":" + updatedAt
                + ",\"deleted_at\":" + deletedAt + "}";
    }
}
