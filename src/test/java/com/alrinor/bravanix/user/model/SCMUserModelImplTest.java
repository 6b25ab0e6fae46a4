/*
 * Saves two accounts in turn through SCMUserModelImpl, reads the stored one back, then clears it
 * with resetAccount.
 */
package com.alrinor.bravanix.user.model;

import com.alrinor.bravanix.base.BaseApplication;
import com.alrinor.greendao.bean.SCMAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The signed-in SCM account is kept as exactly one row of the local greenDAO database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SCMUserModelImplTest {

    /**
     * Only lsid and token vary between calls. The fixed fields, such as rname, let the test check
     * that the whole record comes back.
     */
    private SCMAccount account(String lsid, String token) {
        SCMAccount account = new SCMAccount();
        account.setLsid(lsid);
        account.setLsname("一号店");
        account.setSuid("u1");
        account.setToken(token);
        account.setStype("1");
        account.setRname("张三");
        return account;
    }

    @Test
    public void aNewLoginReplacesTheStoredOneAndLogoutRemovesIt() {
        SCMUserModelImpl model = new SCMUserModelImpl();
        model.saveLoginInfo(account("s1", "t1"));
        // The second save replaces the first instead of adding a row, so s2 and t2 are read back.
        model.saveLoginInfo(account("s2", "t2"));

        SCMAccount stored = model.getLoginInfo();
        assertEquals("s2", stored.getLsid());
        assertEquals("t2", stored.getToken());
        assertEquals("张三", stored.getRname());

        // After resetAccount no account is left, and getLoginInfo returns null.
        model.resetAccount();
        assertNull(model.getLoginInfo());
    }
}
