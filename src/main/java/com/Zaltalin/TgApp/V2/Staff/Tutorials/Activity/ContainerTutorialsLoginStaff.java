package com.Zaltalin.TgApp.V2.Staff.Tutorials.Activity;

import com.Zaltalin.TgApp.V2.Tutorials.Activity.ContainerTutorialsLoginUser;

/**
 * The welcome shown after a staff member's login: the same as a member's; "Start" opens the main
 * screen.
 */
public class ContainerTutorialsLoginStaff extends ContainerTutorialsLoginUser {
}
