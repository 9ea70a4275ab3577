/*
 * Static entry points for login state. Uid, login status, anonymous uid, account name and current
 * account are read from Magnet.INSTANCE's current state, and getCurrentAccount maps a logged-in
 * state into an Account. Union token, open id, state sync, token refresh and the login dialog go
 * to a UnionLoginUtil found lazily through ServiceLocator. When none is found, getUnionToken fails
 * its Single and the others log a warning and return null or do nothing.
 */
package com.yy.mobile.bizmodel.login;

import android.content.Context;
import android.support.annotation.Nullable;

import com.unionyy.mobile.magnet.core.repo.AccountInfo;
import com.unionyy.mobile.magnet.core.repo.ThirdPartyInfo;
import com.unionyy.mobile.magnet.core.state.AnonymousState;
import com.unionyy.mobile.magnet.core.state.LoggedInState;
import com.unionyy.mobile.magnet.core.state.LoginState;
import com.unionyy.mobile.magnet.southpole.Magnet;
import com.unionyy.mobile.spdt.ServiceLocator;
import com.yy.mobile.bizmodel.accesstoken.UnionToken;
import com.yy.mobile.util.log.AppLogger;

import io.reactivex.Single;

/**
 * 登录工具类
 */
public class LoginUtil {
    private static final String TAG = "LoginUtil";

    /**
     * Cached delegate that stays null until ServiceLocator returns an instance.
     */
    @Nullable
    private static UnionLoginUtil impl;


    public static long getUid() {
        return Magnet.INSTANCE.getUid();
    }

    public static boolean isLogined() {
        return Magnet.INSTANCE.isLogin();
    }

    /**
     * 延迟查找 UnionLoginUtil 的实现
     */
    @Nullable
    private static UnionLoginUtil getDelegate() {
        // Checked again inside the lock so a thread that raced past the first check does not
        // repeat a lookup that has already succeeded. If the lookup returns null, the cache stays
        // empty and every later call looks up again.
        if (impl == null) {
            synchronized (LoginUtil.class) {
                if (impl == null) {
                    impl = ServiceLocator.getInstance(UnionLoginUtil.class);
                    AppLogger.debug(TAG, "create instance of " + impl);
                }
            }
        }
        return impl;
    }

    @Deprecated
    public static boolean isAnoymousLogined() {
        // Equivalent to !isLogined(), so any state that is not logged in counts as anonymous here.
        if (!isLogined()) {
            return true;
        }
        return false;
    }


    public static long getAnoymousUid() {
        // Returns the anonymous uid only for an AnonymousState, and 0 for every other state.
        LoginState loginState = Magnet.INSTANCE.getCurrentState();
        if (loginState instanceof AnonymousState) {
            return ((AnonymousState) loginState).getUid();
        }
        return 0;
    }

    @Nullable
    public static String getAccountName() {
        LoginState loginState = Magnet.INSTANCE.getCurrentState();
        if (loginState instanceof LoggedInState) {
            AccountInfo accountInfo = ((LoggedInState) loginState).getAccountInfo();
            ThirdPartyInfo thirdPartyInfo = ((LoggedInState) loginState).getThirdPartyInfo();
            String accountName = accountInfo.getName();
            // An empty account name falls through to the third-party name, and with no third-party
            // info the result is null. A state that is not logged in also gives null.
            if (accountName.length() != 0) {
                return accountName;
            }
            if (thirdPartyInfo != null) {
                return thirdPartyInfo.getName();
            }
            return null;
        }
        return null;
    }

    @Deprecated
    public static ThirdType getThirdPartyLoginType() {
        // Always returns ThirdType.None, whatever the current state is.
        return ThirdType.None;
    }

    @Nullable
    public static Account getCurrentAccount() {
        LoginState loginState = Magnet.INSTANCE.getCurrentState();

        if (loginState instanceof LoggedInState) {
            AccountInfo accountInfo = ((LoggedInState) loginState).getAccountInfo();
            ThirdPartyInfo thirdPartyInfo = ((LoggedInState) loginState).getThirdPartyInfo();
            // Fields not set here keep the Builder(null) defaults: loginTime 0, onlineState
            // Online, thirdPartyType None, and null for the token, reserves, password and icon.
            Account.Builder builder = new Account.Builder()
                    .setUserId(accountInfo.getUid())
                    .setIsNewUser(((LoggedInState) loginState).isNewUser())
                    .setName(accountInfo.getName())
                    .setPassport(accountInfo.getPassport())
                    .setLoginType(LoginType.None);
            // Runs after the base setters, so third-party info overwrites the account name and
            // switches the login type to ThirParty. For example, account name A with third-party
            // name B builds with name B.
            if (thirdPartyInfo != null) {
                builder.setIconUrl(thirdPartyInfo.getIconUrl())
                        .setName(thirdPartyInfo.getName())
                        .setLoginType(LoginType.ThirParty);
            }
            return builder.build();
        } else {
            return null;
        }
    }

    public static Single<UnionToken> getUnionToken() {
        UnionLoginUtil delegate = getDelegate();
        if (delegate != null) {
            return delegate.getUnionToken();
        }
        // With no delegate, the failure goes through the Single, so subscribers get the
        // RuntimeException in their error path instead of an exception thrown here.
        return Single.error(new RuntimeException("Could not find the implementation of UnionLoginUtil."));
    }

    public static void synchronizeUnionLoginState() {
        UnionLoginUtil delegate = getDelegate();
        if (null != delegate) {
            // Passes null as the delegate's argument.
            delegate.synchronizeUnionLoginState(null);
        } else {
            AppLogger.warn(TAG, "No UnionLoginUtil found for synchronizeUnionLoginState");
        }
    }

    @Nullable
    public static String getUnionOpenId() {
        UnionLoginUtil delegate = getDelegate();
        if (null != delegate) {
            return delegate.getUnionOpenId();
        } else {
            AppLogger.warn(TAG, "No UnionLoginUtil found for getUnionOpenId");
            return null;
        }
    }

    public static void refreshToken() {
        UnionLoginUtil delegate = getDelegate();
        if (null != delegate) {
            delegate.refreshToken();
        } else {
            AppLogger.warn(TAG, "No UnionLoginUtil found for refreshToken");
        }
    }

    public static void showLoginDialog(@Nullable Context context) {
        UnionLoginUtil delegate = getDelegate();
        if (null != delegate) {
            delegate.showLoginDialog(context);
        } else {
            AppLogger.warn(TAG, "No UnionLoginUtil found for showLoginDialog");
        }
    }
}
