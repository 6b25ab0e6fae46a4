package com.alrinor.bravanix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.login.view.CompanyActivity;
import com.alrinor.bravanix.module.login.view.NewLoginActivity;
import com.alrinor.bravanix.module.main.MainActivity;
import com.alrinor.bravanix.user.SCMUserManager;
import com.alrinor.bravanix.view.new_version.CustomEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * Runs a job as a user does, from the program's start: ScmApplication from the manifest, its
 * launcher (the sign-in screen), the company code and the sign-in against the server stand-in,
 * then the main screen and a feature opened from it. Test classes extend it (with Robolectric's
 * runner) and go on from {@link #signIn} and {@link #openFeature}.
 */
public abstract class FromTheStart {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // Started inside the test, where the TLS provider that the stand-in's https port takes is
        // the one the program's requests use.
        server = new StubServer();
        // The stub server is started inside the test, where the TLS provider that its https port
        // needs is the one the program's requests use.
        server.start(0);
        // A fresh process holds no signed-in user; this JVM's singleton may hold another test's.
        SCMUserManager.getInstance().setAccount(null);
        // Likewise ARouter keeps in statics the application it was first started with, which in
        // this JVM may be an earlier test's: start it again with this one (its stop is offered in
        // debug mode only).
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        // The signed-in account is kept in a process-wide singleton, which outlives one test; so is
        // the company server that the library parts take as their base URL.
        SCMUserManager.getInstance().resetAccount();
        RetrofitUrlManager.getInstance().removeGlobalDomain();
        server.stop();
    }

    /**
     * Starts the program as the launcher does, then picks the company by its code on the company
     * screen, which returns to the sign-in screen.
     */
    protected NewLoginActivity signInScreenOfCompany(String code) {
        Application app = RuntimeEnvironment.getApplication();
        // The rest relies on the manifest's application class being the one Robolectric built.
        assertTrue(app instanceof ScmApplication);
        // The user has allowed what the app asks for (storage, camera, ...).
        shadowOf(app).grantPermissions(requestedPermissions(app));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the launcher is the sign-in screen, so each job starts where a user would.
        assertEquals(NewLoginActivity.class.getName(), launch.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, as showing it would.
        NewLoginActivity first = Robolectric.buildActivity(NewLoginActivity.class, launch).setup().get();

        first.findViewById(R.id.llChangeCompany).performClick();
        // getNextStartedActivity takes the intent off the queue, so a later call sees only screens
        // started after this one.
        Intent toCompany = shadowOf(first).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), toCompany.getComponent().getClassName());
        CompanyActivity company = Robolectric.buildActivity(CompanyActivity.class, toCompany).setup().get();
        ((CustomEditText) company.findViewById(R.id.etCompanyId)).setEditContent(code);
        // The OK button is checked before the tap, so a code that never reached the field fails
        // here and not in a later wait.
        assertTrue(company.findViewById(R.id.tvOk).isEnabled());
        company.findViewById(R.id.tvOk).performClick();

        // Choosing the company goes through the server, so the return to the sign-in screen
        // arrives later on the main looper.
        Intent back = waitForStart(company);
        assertEquals(NewLoginActivity.class.getName(), back.getComponent().getClassName());
        return Robolectric.buildActivity(NewLoginActivity.class, back).setup().get();
    }

    /**
     * Types the account and password into the account page of the sign-in screen and taps 登录.
     */
    protected static void enter(NewLoginActivity signIn, String account, String password) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>"; position 0
        // is the account page.
        Fragment page = signIn.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        ((CustomEditText) page.requireView().findViewById(R.id.etAccount)).setEditContent(account);
        ((CustomEditText) page.requireView().findViewById(R.id.etPassword)).setEditContent(password);
        View login = signIn.findViewById(R.id.tvLogin);
        // Fails here if the typed fields did not take, rather than in the wait for the next
        // screen.
        assertTrue(login.isEnabled());
        login.performClick();
    }

    /**
     * Signs in on the sign-in screen of the company and returns the main screen it opens.
     */
    protected MainActivity signIn(String company, String account, String password) {
        NewLoginActivity signIn = signInScreenOfCompany(company);
        enter(signIn, account, password);
        Intent next = waitForStart(signIn);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The sign-in screen finishes once signed in, so Back does not return to it.
        assertTrue(signIn.isFinishing());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Signs in as admin of company demo.
     */
    protected MainActivity signInAsAdmin() {
        return signIn("demo", "admin", "123456");
    }

    /**
     * The titles of the work tab's feature grid, once the server's modules are in.
     */
    protected static List<String> featureTitles(MainActivity main) {
        RecyclerView features = main.findViewById(R.id.recyclerview);
        // The grid fills only once the server's modules have come in.
        waitFor(() -> features.getAdapter() != null && features.getAdapter().getItemCount() > 0);
        // A RecyclerView makes its row views only during layout; at 4000 px high every row is a
        // child, so child i is adapter row i.
        layOut(features);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < features.getChildCount(); i++) {
            titles.add(((TextView) features.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    /**
     * Taps the feature of the main screen's work tab that has this title and returns the screen
     * it starts.
     */
    protected static Intent openFeature(MainActivity main, String title) {
        List<String> titles = featureTitles(main);
        assertTrue(title + " not in " + titles, titles.contains(title));
        RecyclerView features = main.findViewById(R.id.recyclerview);
        // The index in titles is also the child index, because featureTitles read the titles in
        // child order.
        features.getChildAt(titles.indexOf(title)).findViewById(R.id.layout_moduelclick).performClick();
        return waitForStart(main);
    }

    /**
     * Shows the screen that an intent starts, as Android would.
     */
    protected static Activity show(Intent intent) {
        try {
            return Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            // The intent names a class that is not on the test's class path.
            throw new AssertionError(e);
        }
    }

    private static String[] requestedPermissions(Application app) {
        try {
            // Every permission in the manifest is granted up front, so no runtime permission
            // request stops a job.
            return app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lays a view out as wide as a phone and tall enough to hold every row of its lists.
     */
    protected static void layOut(View view) {
        // The measure is exact on both axes, so the list takes exactly 1080 by 4000 px whatever
        // its own layout asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /**
     * Lays the screen out at a phone's size, as showing it does; true, to sit in a wait.
     */
    protected static boolean layOutAsPhone(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        // Returns true so the call can sit inside a waitFor condition, for example
        // layOutAsPhone(a) && showsText(...).
        return true;
    }

    /**
     * The first view under this one that shows the text, or null.
     */
    protected static TextView findText(View view, String text) {
        // Matches the whole text exactly; the search is depth first, so the first match in child
        // order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first view of this type under this one (itself included), or null.
     */
    protected static <T extends View> T findView(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // Views that are not groups skip the loop and give null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = findView(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The row of a list (a RecyclerView or a list view) that holds this view.
     */
    protected static View rowOf(View view) {
        // The view must lie inside a list; the climb stops at the child whose parent is the list.
        while (!(view.getParent() instanceof RecyclerView || view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Taps the row of a list that holds this view.
     */
    protected static void tapRow(View view) {
        View row = rowOf(view);
        // A list view's rows take taps through its OnItemClickListener, which performItemClick
        // calls with the row's position and id; a RecyclerView row has its own click listener.
        if (row.getParent() instanceof AdapterView) {
            AdapterView<?> rows = (AdapterView<?>) row.getParent();
            int position = rows.getPositionForView(row);
            rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        } else {
            row.performClick();
        }
    }

    /**
     * Taps the row of the screen's list that shows the text, once it shows.
     */
    protected static void tapRow(Activity screen, String text) {
        tapRow(screen.getWindow().getDecorView(), text);
    }

    /**
     * Taps the row of a list under this view (a screen's or a dialog's) that shows the text, once
     * it shows.
     */
    protected static void tapRow(View root, String text) {
        waitFor(() -> showsText(root, text));
        // findText cannot give null here, because the wait above has seen the text.
        tapRow(findText(root, text));
    }

    protected static boolean showsText(View view, String text) {
        return findText(view, text) != null;
    }

    protected static Intent waitForStart(Activity from) {
        // A one-element array, because a lambda cannot assign a local; the intent is taken off the
        // queue while the condition reads it, so it is kept to be returned.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Runs the main looper until the condition holds: the program's requests run on Rx worker
     * threads and answer on the main thread.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // 20 seconds at most, idling the looper every 20 ms so worker threads can answer in
        // between.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // idle() runs only what is already posted; answers posted later by the workers need
            // the next turn of the loop.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The program reports server errors by toast, so the latest toast usually says why
                // the wait failed.
                throw new AssertionError("timed out; last message shown: " + ShadowToast.getTextOfLatestToast());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
