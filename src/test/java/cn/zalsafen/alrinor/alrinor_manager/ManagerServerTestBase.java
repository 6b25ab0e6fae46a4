package cn.zalsafen.alrinor.alrinor_manager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;

import server.StubServer;

/**
 * Starts the server stand-in, which answers AMRetrofitManager's host (api.example, mapped to this
 * machine by the test JVM's hosts file), and runs the requests on the test thread.
 */
abstract class ManagerServerTestBase {
    StubServer server;

    @Before
    public void startServer() throws IOException {
        // Both the io and main schedulers run work on the calling thread, so a request and its
        // callbacks finish before the call that started them returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new StubServer();
        // Port 0 asks for any free port.
        server.start(0);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // Reset after each test so the scheduler handlers set here don't leak into later test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
