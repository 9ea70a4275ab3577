/*
 * Immutable account state whose fields are set only through Account.Builder, either from scratch
 * or copied from an existing Account and then changed. The private constructor copies every
 * builder field and turns a null login type or third-party type into its None value, so those two
 * are never null, while onlineState gets no such default. equals and hashCode use all thirteen
 * public fields, so accounts that differ in any one field are unequal. toString prints every field
 * except encryptedPassword.
 */
package com.yy.mobile.bizmodel.login;

import android.support.annotation.NonNull;

import com.yy.mobile.model.store.State;

public final class Account extends State {

    public final long userId;
    public final String name;
    public final String passport;
    public final LoginType loginType;
    public final long loginTime;
    public final OnlineState onlineState;
    public final String iconUrl;
    public final String reserve1;
    public final String reserve2;
    public final String thirdPartyToken;
    public final ThirdType thirdPartyType;
    public final String encryptedPassword;
    public final boolean isNewUser;


    /**
     * The builder is passed to the State constructor before any field is copied. loginType and
     * thirdPartyType fall back to None here even though their setters are marked NonNull, because
     * the annotation does not stop a null from arriving.
     */
    private Account(Account.Builder builder) {
        super(builder);
        userId = builder.userId;
        name = builder.name;
        encryptedPassword = builder.encryptedPassword;
        passport = builder.passport;
        loginTime = builder.loginTime;
        if (builder.loginType != null) {
            loginType = builder.loginType;
        } else {
            loginType = LoginType.None;
        }
        onlineState = builder.onlineState;
        iconUrl = builder.iconUrl;
        reserve1 = builder.reserve1;
        reserve2 = builder.reserve2;
        thirdPartyToken = builder.thirdPartyToken;
        if (builder.thirdPartyType != null) {
            thirdPartyType = builder.thirdPartyType;
        } else {
            thirdPartyType = ThirdType.None;
        }
        isNewUser = builder.isNewUser;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing with getClass instead of instanceof means only objects of exactly this class
        // can be equal, and because the class is final that means only Account.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Account account = (Account) o;

        // Primitive fields are compared first. Strings are then compared null-safely, so two nulls
        // match, and enums are compared by identity.
        if (userId != account.userId) {
            return false;
        }
        if (loginTime != account.loginTime) {
            return false;
        }
        if (isNewUser != account.isNewUser) {
            return false;
        }
        if (name != null ? !name.equals(account.name) : account.name != null) {
            return false;
        }
        if (encryptedPassword != null ? !encryptedPassword.equals(account.encryptedPassword) : account.encryptedPassword != null) {
            return false;
        }
        if (passport != null ? !passport.equals(account.passport) : account.passport != null) {
            return false;
        }
        if (loginType != account.loginType) {
            return false;
        }
        if (onlineState != account.onlineState) {
            return false;
        }
        if (iconUrl != null ? !iconUrl.equals(account.iconUrl) : account.iconUrl != null) {
            return false;
        }
        if (reserve1 != null ? !reserve1.equals(account.reserve1) : account.reserve1 != null) {
            return false;
        }
        if (reserve2 != null ? !reserve2.equals(account.reserve2) : account.reserve2 != null) {
            return false;
        }
        if (thirdPartyToken != null ? !thirdPartyToken.equals(account.thirdPartyToken) : account.thirdPartyToken != null) {
            return false;
        }
        return thirdPartyType == account.thirdPartyType;

    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit id into 32 bits by XORing its two halves. For userId 0x100000005,
        // 0x100000005 ^ 0x1 = 0x100000004, which casts to 4.
        int result = (int) (userId ^ (userId >>> 32));
        // Each further field multiplies the running result by 31 and adds its own hash, using 0
        // for null. The fields are the same ones equals compares, so equal accounts always hash
        // alike.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (encryptedPassword != null ? encryptedPassword.hashCode() : 0);
        result = 31 * result + (passport != null ? passport.hashCode() : 0);
        result = 31 * result + (loginType != null ? loginType.hashCode() : 0);
        result = 31 * result + (int) (loginTime ^ (loginTime >>> 32));
        result = 31 * result + (onlineState != null ? onlineState.hashCode() : 0);
        result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
        result = 31 * result + (reserve1 != null ? reserve1.hashCode() : 0);
        result = 31 * result + (reserve2 != null ? reserve2.hashCode() : 0);
        result = 31 * result + (thirdPartyToken != null ? thirdPartyToken.hashCode() : 0);
        result = 31 * result + (thirdPartyType != null ? thirdPartyType.hashCode() : 0);
        result = 31 * result + (isNewUser ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Account{" +
                "userId=" + userId +
                ", name='" + name + '\'' +
                ", passport='" + passport + '\'' +
                ", loginType=" + loginType +
                ", loginTime=" + loginTime +
                ", onlineState=" + onlineState +
                ", iconUrl='" + iconUrl + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", thirdPartyToken='" + thirdPartyToken + '\'' +
                ", thirdPartyType=" + thirdPartyType +
                ", isNewUser=" + isNewUser +
                '}';
    }

    /**
     * Mutable builder whose setters each store one field and return this for chaining. build
     * creates a new Account from the current values on every call, so one builder can produce
     * several accounts.
     */
    public static class Builder extends State.Builder<Account> {

        private long userId;
        private String name;
        private String encryptedPassword;
        private String passport;
        private LoginType loginType;
        private long loginTime;
        private OnlineState onlineState;
        private String iconUrl;
        private String reserve1;
        private String reserve2;
        private String thirdPartyToken;
        private ThirdType thirdPartyType;
        private boolean isNewUser;

        /**
         * Delegates to the copy constructor with null, which applies the defaults.
         */
        public Builder() {
            this(null);
        }

        public Builder(Account account) {
            // A null source sets Online, LoginType.None, ThirdType.None and false, leaving the
            // other fields at 0 or null. A non-null source copies all thirteen fields, so new
            // Builder(a).setName(n).build() gives a copy of a with only the name changed.
            if (account == null) {
                onlineState = OnlineState.Online;
                loginType = LoginType.None;
                thirdPartyType = ThirdType.None;
                isNewUser = false;
            } else {
                userId = account.userId;
                name = account.name;
                encryptedPassword = account.encryptedPassword;
                passport = account.passport;
                loginTime = account.loginTime;
                loginType = account.loginType;
                onlineState = account.onlineState;
                iconUrl = account.iconUrl;
                reserve1 = account.reserve1;
                reserve2 = account.reserve2;
                thirdPartyToken = account.thirdPartyToken;
                thirdPartyType = account.thirdPartyType;
                isNewUser = account.isNewUser;
            }
        }

        public Builder setUserId(long uid) {
            userId = uid;
            return this;
        }

        public Builder setName(String accountName) {
            name = accountName;
            return this;
        }

        public Builder setEncryptedPassword(String password) {
            encryptedPassword = password;
            return this;
        }

        public Builder setPassport(String accountPassport) {
            passport = accountPassport;
            return this;
        }

        /**
         * NonNull is only an annotation, so a null passed here still reaches the Account
         * constructor, which turns it into LoginType.None.
         */
        public Builder setLoginType(@NonNull LoginType type) {
            loginType = type;
            return this;
        }

        public Builder setLoginTime(long time) {
            loginTime = time;
            return this;
        }

        /**
         * No default is applied to a null state, so the built account would carry a null
         * onlineState.
         */
        public Builder setOnlineState(OnlineState state) {
            onlineState = state;
            return this;
        }

        public Builder setIconUrl(String url) {
            iconUrl = url;
            return this;
        }

        public Builder setReserve1(String reserve) {
            reserve1 = reserve;
            return this;
        }

        public Builder setReserve2(String reserve) {
            reserve2 = reserve;
            return this;
        }

        public Builder setThirdPartyToken(String token) {
            thirdPartyToken = token;
            return this;
        }

        /**
         * As with setLoginType, a null here becomes ThirdType.None in the Account constructor.
         */
        public Builder setThirdPartyType(@NonNull ThirdType type) {
            thirdPartyType = type;
            return this;
        }

        public Builder setIsNewUser(boolean newUser) {
            isNewUser = newUser;
            return this;
        }

        @Override
        @NonNull
        public Account build() {
            return new Account(this);
        }
    }
}
