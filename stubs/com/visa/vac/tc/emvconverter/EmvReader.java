// Stand-in for com.visa.vac.tc.emvconverter.EmvReader of the Visa VAC thin-client SDK (not served):
// the reader the kernel drives the card through.
package com.visa.vac.tc.emvconverter;

import android.app.Activity;

public abstract class EmvReader {

    public abstract int getActiveInterface();

    public abstract int getInterfaceType();

    public abstract boolean isCardPresent();

    public abstract byte[] sendAndReceive(byte[] command);

    public abstract void sendCancel();

    public abstract boolean start();

    public abstract void stop();

    public abstract void updateActivity(Activity activity);
}
