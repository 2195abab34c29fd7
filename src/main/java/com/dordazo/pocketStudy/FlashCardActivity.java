/*
 * Shows the flash card screen by inflating its layout once the parent activity has finished its
 * own setup.
 */
package com.dordazo.pocketStudy;

import android.os.Bundle;

import com.dordazo.R;
import com.dordazo.activity.ParentAppCompatActivity;

public class FlashCardActivity extends ParentAppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_card);
    }
}
