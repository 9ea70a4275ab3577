/*
 * Gives the variants of one int-valued test setting a common shape: each subclass reports a
 * numeric level and the quality priority it selects.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.abtest.vqheighabtest;

import com.duowan.mobile.main.annotation.IntKindSetting;
import com.duowan.mobile.main.kinds.Kind;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.QualityPriority;

/**
 * The default of -1 equals the value on NoHitKind.
 */
@IntKindSetting(
        defaultValue = -1,
        description = "App7.17 4g默认高清AbTest",
        key = "yy_android_717_4G_HD"
)
public abstract class AbTestKindBase implements Kind {

    public abstract int getLevel();

    public abstract QualityPriority getQualityPriority();

}
