/*
 * Lazily created singleton for the user-experience-plan opt-in flag. The flag is kept in
 * DeviceInfo's boolean storage under one fixed key, and getInstance builds the instance on its
 * first call.
 */
package com.alreno.icommon.settings;

import com.alreno.icommon.auth.DeviceInfo;

public class ExperiencePlanSettings
{
    private static final String KEY_USER_EXPERIENCE_PLAN = "app:user_experience_plan";

    private static ExperiencePlanSettings instance;

    public static ExperiencePlanSettings getInstance()
    {
        if (instance == null)
        {
            instance = new ExperiencePlanSettings();
        }

        return instance;
    }

    public boolean isExperiencePlanEnabled()
    {
        // Reads as enabled until a value has been saved.
        return DeviceInfo.getBoolean(KEY_USER_EXPERIENCE_PLAN, true);
    }

    public void setExperiencePlanEnabled(boolean enabled)
    {
        DeviceInfo.saveBoolean(KEY_USER_EXPERIENCE_PLAN, enabled);
    }
}
