package com.sdk.address.fastframe;

import androidx.fragment.app.FragmentActivity;

/** Base of the address pages. */
public class BaseActivity extends FragmentActivity {
}
