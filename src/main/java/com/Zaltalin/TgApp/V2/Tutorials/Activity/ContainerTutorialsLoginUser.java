/*
 * This is a one-button screen: onCreate sets the layout and wires the start button to hand a
 * MainActivity Intent to open, which comes from LoginStepActivity.
 */
package com.Zaltalin.TgApp.V2.Tutorials.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Login.Activity.LoginStepActivity;
import com.Zaltalin.TgApp.V2.Main.Activity.MainActivity;

/**
 * The welcome shown after a member's login; "Start" opens the main screen.
 */
public class ContainerTutorialsLoginUser extends LoginStepActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container_tutorials_login);
        // The lookup must follow setContentView, because before it the button is not yet in the
        // window.
        findViewById(R.id.btn_tutorial_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new Intent(ContainerTutorialsLoginUser.this, MainActivity.class));
            }
        });
    }
}
