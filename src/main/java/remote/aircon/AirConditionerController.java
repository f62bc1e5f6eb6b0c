package remote.aircon;

import app.device.model.IrDataPacket;
import app.garvomex.GarvoMexDecoder;
import app.strings.StringDecoder;

import utils.Logger;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class AirConditionerController extends BaseAirConditioner {



    public GarvoMexDecoder expandKeyEngine;

    @Override
    @Deprecated
    public void setRequestData(int rid, HashMap exts,
                               ArrayList keyList) {
        super.setRequestData(rid,exts,keyList);
        Logger.debug(StringDecoder.decode("",""));
        this.acStateMachine = null;
        this.releaseRuleDecoder();
        this.expandKeyEngine = new GarvoMexDecoder(rid, exts, buildExtsMap(keyList));

    }

    @Override
    public void applyRequest(IrDataPacket request) {
        this.checkPacketType(request);
        this.setRequestData(request.rid, request.exts, request.keys);
    }

    @Override
    public void releaseRuleDecoder() {
        if(this.expandKeyEngine != null) {
            this.expandKeyEngine.release();
            this.expandKeyEngine = null;
        }
    }

    @Override
    public void createKeyEngine() {
        if(this.expandKeyEngine == null && this.extensions != null) {
            this.expandKeyEngine = new GarvoMexDecoder(this.requestId, this.extensions, this.buildExtsMap(this.keys));
        }

    }

    public String formatKeyStateArray() {
        int[][] keyStates = this.computeKeyStates();
        if(keyStates != null) {
            StringBuilder builder = new StringBuilder();

            int row;
            for(row = 0; row < keyStates.length; ++row) {
                int column;
                for(column = 0; column < keyStates[row].length; ++column) {
                    builder.append(keyStates[row][column]);
                    builder.append(StringDecoder.decode("", ""));
                }
            }

            if(builder.length() > 0) {
                String text = builder.substring(0, builder.length() - 1);
                if(Logger.debugEnabled) {
                    Logger.debug(text);
                }

                return text;
            }
        }

        return null;
    }

    public int[] getFirstKeyStates() {
        int[][] keyStates = this.computeKeyStates();
        if(keyStates != null && keyStates.length > 0) {
            if(Logger.debugEnabled) {
                Logger.debug(Arrays.toString(keyStates[0]));
            }

            return keyStates[0];
        }

        return null;
    }

    public final int[][] computeKeyStates() {
        if(this.expandKeyEngine != null) {
            this.checkActiveKey();
            SparseIntArray states = this.buildKeyStates();
            int[][] keyStates = this.expandKeyEngine.decodeWithScript(this.acStateMachine.getCurPowerState(), this.acStateMachine.getCurModelType(), this.acStateMachine.getCurTemp(),
                    this.acStateMachine.getCurWindSpeed(), -1, this.acStateMachine.getCurUDDirect(),
                    pendingKeyFid, null, states);
            if(Logger.debugEnabled) {
                StringBuilder builder = new StringBuilder();
                builder.append(StringDecoder.decode("",""));
                builder.append(this.acStateMachine.getCurPowerState() == 1 ? StringDecoder.decode("","") : StringDecoder.decode("",""));
                builder.append(StringDecoder.decode("",""));
                builder.append(this.acStateMachine.getCurModelType());
                builder.append(StringDecoder.decode("",""));
                builder.append(this.acStateMachine.getCurTemp());
                builder.append(StringDecoder.decode("",""));
                builder.append(this.acStateMachine.getCurWindSpeed());
                builder.append(StringDecoder.decode("",""));
                builder.append(this.acStateMachine.getCurUDDirect());
                builder.append("\n");
                builder.append(this.formatKeyStates(states));
                builder.append(StringDecoder.decode("",""));
                builder.append(pendingKeyFid);
                Logger.debug(builder.toString());
            }

            // the pending key is consumed once its states have been encoded
            pendingKeyFid = -1;
            return keyStates;
        }

        return null;
    }
}
