/*
 * Android activity that inherits everything from Capacitor's BridgeActivity and adds no code of
 * its own.
 */
package com.norrario.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

}
