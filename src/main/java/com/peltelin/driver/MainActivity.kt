package com.peltelin.driver

import androidx.appcompat.app.AppCompatActivity

/** The home page (GrayWhitePages names it). */
class MainActivity : AppCompatActivity()
