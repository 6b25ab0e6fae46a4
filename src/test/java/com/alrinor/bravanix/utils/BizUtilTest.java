/*
 * Robolectric tests run under the app's BaseApplication, which reach the user singleton, the
 * greenDAO session and the preferences store directly; the first test installs an account and
 * clears it again after its assertion, so later tests see no signed-in user.
 */
package com.alrinor.bravanix.utils;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.bravanix.db.DatabaseManager;
import com.alrinor.bravanix.user.UserManager;
import com.alrinor.greendao.bean.Account;
import com.alrinor.greendao.bean.MultiChatMessage;
import com.alrinor.greendao.dao.MultiChatMessageDao;

import common.utils.SpUtils;

import java.time.Duration;

import org.greenrobot.greendao.query.QueryBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import static org.junit.Assert.assertEquals;

/**
 * Local chat queries built for the signed-in user, and the server time that chat messages are
 * stamped with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BizUtilTest {

    @Test
    public void theCorrelativeQueryFindsTheUsersGroupMessagesFromThePeer() {
        Account account = new Account();
        account.setLinkmanId("l1");
        account.setJid("me@chat.example");
        UserManager.getInstance().setAccount(account);
        MultiChatMessageDao dao = DatabaseManager.getInstance().getDaoSession().getMultiChatMessageDao();
        // The message's owner "l1" equals the account's linkman id and its sender is the peer
        // passed to the builder below, so this row is the single hit the assertion expects.
        MultiChatMessage message = new MultiChatMessage();
        message.setId("m1");
        message.setOwner("l1");
        message.setFrom("peer@chat.example");
        dao.insert(message);

        QueryBuilder<MultiChatMessage> builder = dao.queryBuilder();
        builder.where(BizUtil.buildCorrelativeQueryBuilder2(builder, "peer@chat.example"));
        assertEquals(1, builder.list().size());
        UserManager.getInstance().setAccount(null);
    }

    @Test
    public void theServerTimeGoesOnWhileTheDeviceSleeps() {
        // A fixed value is stored under this key before the first reading, so both readings below
        // start from the same stored value and can differ only by how the clock moved.
        SpUtils.getInstance().put("DIFFERENT_TIME", 1_700_000_000_000L);
        long before = ServerTime.getTimeLong();
        // simulateDeepSleep advances the elapsed-realtime clock, which keeps counting in sleep,
        // but not uptime; the expected gain of exactly 3,600,000 ms (one hour) means the server
        // time must follow the clock that runs on while asleep.
        ShadowSystemClock.simulateDeepSleep(Duration.ofHours(1));
        assertEquals(before + 3_600_000L, ServerTime.getTimeLong());
    }
}
