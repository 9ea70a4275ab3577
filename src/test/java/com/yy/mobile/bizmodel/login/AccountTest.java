/*
 * Tests Account and its Builder: the defaults of a fresh builder, copying through the copy
 * constructor with equals and hashCode, what toString shows, and how null enum arguments are
 * treated.
 */
package com.yy.mobile.bizmodel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AccountTest {

    @Test
    public void builderDefaultsCopyEqualityAndToString() {
        Account fresh = new Account.Builder().build();
        assertEquals(OnlineState.Online, fresh.onlineState);
        assertEquals(LoginType.None, fresh.loginType);
        assertEquals(ThirdType.None, fresh.thirdPartyType);
        assertFalse(fresh.isNewUser);
        assertNull(fresh.name);

        Account account = new Account.Builder().setUserId(0x100000002L).setName("me").setEncryptedPassword("secret")
                .setThirdPartyToken("tok").setLoginType(LoginType.ThirParty).setIsNewUser(true).build();
        // Copying through Builder(account) must give an equal account with the same hash; changing
        // only the passport breaks equality.
        Account copy = new Account.Builder(account).build();
        assertEquals(account, copy);
        assertEquals(account.hashCode(), copy.hashCode());
        assertNotEquals(account, new Account.Builder(account).setPassport("p").build());

        // toString shows the third-party token but not the encrypted password.
        assertTrue(account.toString().contains("thirdPartyToken='tok'"));
        assertFalse(account.toString().contains("secret"));
    }

    @Test
    public void nullTypesFallBackToNoneButOnlineStateStaysNull() {
        // Null login and third-party types fall back to None, while a null online state is kept as
        // null.
        Account account = new Account.Builder().setOnlineState(null).setLoginType(null).setThirdPartyType(null).build();
        assertEquals(LoginType.None, account.loginType);
        assertEquals(ThirdType.None, account.thirdPartyType);
        assertNull(account.onlineState);
    }
}
