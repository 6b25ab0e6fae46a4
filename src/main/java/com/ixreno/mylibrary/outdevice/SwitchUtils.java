/*
 * Parses text frames from a Bluetooth scale into state, battery level, charging flag, weight,
 * stability, zero and tare lights and tare value, and sends zero, tare, preset-tare, wake and mode
 * commands through BluetoothDeviceManager. All state is static and shared, and most parsers store
 * their last result in a field. When a frame has no matching marker they return that stored value,
 * so callers see the previous reading. isCharge reruns the voltage parser, so calling it and
 * getVoltage on one frame adds that reading to the average twice. A mode query needs
 * queryWeightMode first, which arms a timeout, and then checkmode on each reply, which cancels it.
 */
package com.ixreno.mylibrary.outdevice;

import android.util.Log;

import com.ixreno.mylibrary.common.WeightMode;
import com.ixreno.mylibrary.interfaces.IOnWriteCallback;
import com.ixreno.mylibrary.interfaces.ModeCallback;
import com.ixreno.mylibrary.interfaces.PeelMode;
import com.ixreno.mylibrary.manager.BluetoothDeviceManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SwitchUtils {
    /**
     * Cached singleton used by the zero, tare and preset-tare sends; the other send methods call
     * getInstance again.
     */
    static BluetoothDeviceManager deviceManager = BluetoothDeviceManager.getInstance();

    static boolean awaitingReply = false;

    //匹配电压的正则表达式
    static String voltageRegex = "\\d{4}B";
    //匹配完整的五位数的正则表达式
    static String fiveDigitRegex = "\\d{5}";
    static Pattern voltagePattern = Pattern.compile(voltageRegex);
    static String voltage = "";
    static boolean charging = false;
    /**
     * -1 means the history has not been seeded, so resetting it to -1 from outside makes the next
     * reading refill all ten slots.
     */
    public static int voltageIndex = -1;
    private static String[] voltageHistory = new String[10];
    private static BigDecimal sumBuffer;

    /**
     * Decodes the bytes with the platform default charset and returns the characters in reverse
     * order, e.g. "abc" becomes "cba".
     */
    public static String getStringFromByte(byte[] data) {

        StringBuffer hexstring = new StringBuffer();
        hexstring = hexstring.append(new String(data));
        //字符反转
        return hexstring.reverse() + "";
    }

    /**
     * 得到当前秤的状态
     *
     * @param hexData
     * @return
     */
    public static String getDeviceState(String hexData) {
        return parseDeviceState(hexData);
    }

    /**
     * Markers are tested in a fixed priority and the first match wins, so a frame holding both
     * "<B" and "9B" reports standby; with no marker the shared state is left as it was, which is
     * "" before any match.
     */
    private static String parseDeviceState(String hexData) {

        if (hexData.contains(";B")) {
            Contants.STATE_DEVICE_CURRENT = Contants.STATE_DEVICE_DORMANT;
        } else if (hexData.contains("<B")) {
            Contants.STATE_DEVICE_CURRENT = Contants.STATE_DEVICE__STDBY;
        } else if (hexData.contains("B7")) {
            Contants.STATE_DEVICE_CURRENT = Contants.STATE_DEVICE__START;
        } else if (hexData.contains("9B")) {
            Contants.STATE_DEVICE_CURRENT = Contants.STATE_DEVICE__OVERLOAD;
        } else if (hexData.contains("aW") || hexData.contains("nW")) {
            Contants.STATE_DEVICE_CURRENT = Contants.STATE_DEVICE_DEFAULT;
        }


        return Contants.STATE_DEVICE_CURRENT;
    }

    /**
     * 获取秤的电量
     *
     * @param hexData
     * @return
     */
    public static String getVoltage(String hexData) {
        return computeVoltage(hexData);
    }

    /**
     * Example: "3951B" gives last digit '1', so charging is true (only 0, 1 and 3 count); "395"
     * becomes "3.95"; on the first call the ten slots are all 3.95, the average is 3.95, and
     * (3.95-3.6)/0.6 truncates to "0.58", a fraction rather than a percent.
     */
    private static String computeVoltage(String HexVoltage) {
        Matcher matcher = voltagePattern.matcher(HexVoltage);
        if (matcher.find()) {  //find() if match,return true or,return false
            String oldvoltage = matcher.group();
            String charge = String.valueOf(oldvoltage.charAt(3));
            if (charge.endsWith("0") || charge.endsWith("1") || charge.endsWith("3")) {
                charging = true;
            } else {
                charging = false;
            }
            String temVoltage = oldvoltage.substring(0, 3);
            //一位整数两位小数
            StringBuilder builder = new StringBuilder(temVoltage);
            builder.insert(1, ".");
            //取最近十次电压的均值
            sumBuffer = new BigDecimal("0");
            Log.i("abc", "临时电压:" + builder.toString());
            // Every slot must hold a number because the sum loop below parses all ten, so the
            // first reading fills the whole window instead of being averaged against empty slots.
            if (voltageIndex == -1) {
                for (int i = 0; i < 10; i++) {
                    voltageHistory[i] = builder.toString();
                }
            } else {
                // Circular buffer: after seeding the index is 0, so readings overwrite slots 0 to
                // 9 in turn and the index wraps when it reaches 10.
                if (voltageIndex == voltageHistory.length) {
                    voltageIndex = 0;
                }
                voltageHistory[voltageIndex] = builder.toString();
            }
            voltageIndex++;
            for (String a : voltageHistory) {
                sumBuffer = sumBuffer.add(new BigDecimal(a));
            }
            // Mean of the ten samples, truncated (not rounded) to two decimals.
            BigDecimal averageVoltage = sumBuffer.divide(new BigDecimal(voltageHistory.length + ""), 2, BigDecimal.ROUND_DOWN);
            Log.i("abc", "平均电压:" + averageVoltage);
            // Maps 3.60 to 0 and 4.20 to 1.00; the result is not clamped, so readings below 3.60
            // come out negative and above 4.20 above 1.
            voltage = averageVoltage.subtract(new BigDecimal("3.6")).divide(new BigDecimal("0.6"), 2, BigDecimal.ROUND_DOWN).toPlainString();
            Log.i("abc", "百分比:" + voltage);
        }
        // With no voltage match this is the previous result, or "" before the first one.
        return voltage;

    }

    /**
     * 检测mode返回值，是动物秤还是普通秤
     *
     * @param data
     */
    public static void checkmode(String data) {
        checkModeReply(data);
    }

    /**
     * && binds tighter than ||, so every branch needs a registered callback; frames with "OKA" or
     * "OKa" hit the empty branch and are ignored even if they also hold "AM" or "aM", leaving the
     * timeout running.
     */
    private static void checkModeReply(String modeData) {
        if (modeCallback != null && modeData.contains("OKA") || modeCallback != null && modeData.contains("OKa")) {

        } else if (modeCallback != null && modeData.contains("AM")) {
            // Cancelling first stops the one-second timeout from also reporting null after the
            // real mode.
            if (modeTimer != null) {
                modeTimer.cancel();
                modeTimer.purge();
                modeTimer = null;
            }
            modeCallback.modecall(WeightMode.ANIMAL);
        } else if (modeCallback != null && modeData.contains("aM")) {
            if (modeTimer != null) {
                modeTimer.cancel();
                modeTimer.purge();
                modeTimer = null;
            }
            modeCallback.modecall(WeightMode.BLANCE);
        }

    }

    /***
     * 是否充电
     *
     * @param hexData
     * @return
     */
    public static boolean isCharge(String hexData) {
        // Called only for its side effect on the charging flag, which also pushes this frame into
        // the voltage history.
        getVoltage(hexData);
        return charging;
    }

    /**
     * 获得实时的重量
     *
     * @param hexData
     * @return
     */
    public static String getWeightData_Kg(String hexData, int weightMode) {
        return parseWeight(hexData, weightMode);
    }

    //匹配完整的五位数+a/n+字符W的正则表达式，标识从需要获取的数据开始后面连续的五位数实时重量
    static String stableWeightRegex = "\\d{5}-?[a,n]W";
    /**
     * The class [a,n] matches 'a', ',' or 'n', and the optional '-' may sit between the digits and
     * that letter.
     */
    static Pattern stableWeightPattern = Pattern.compile(stableWeightRegex);
    private static StringBuilder weightBuffer = new StringBuilder();
    static DecimalFormat twoDecimalFormat = new DecimalFormat("0.00");
    static DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    static DecimalFormat threeDecimalFormat = new DecimalFormat("0.000");
    static DecimalFormat fourDecimalFormat = new DecimalFormat("0.0000");
    static String weightKg = "";

    /**
     * Example with Mode 2 and "01234aW": the digits "01234" get a point at index 3, giving
     * "012.34", formatted as "12.34"; Mode 0 uses Integer.parseInt, giving "1234". Mode must be 0
     * to 5 or the insert throws, and Mode 5 falls to default, keeping the previous weight.
     */
    private static String parseWeight(String HexWeight, int Mode) {
        Matcher matcher = stableWeightPattern.matcher(HexWeight);
        if (matcher.find()) {
            String oldWeight = matcher.group().substring(0, 5);
            weightBuffer.append(oldWeight);
            //按小数位数插入小数点
            StringBuilder builder = weightBuffer.insert(5 - Mode, ".");
            float weight = Float.parseFloat(builder.toString());
            switch (Mode) {
                case 0:
                    weightKg = Integer.parseInt(oldWeight) + "";
                    break;
                case 1:
                    weightKg = oneDecimalFormat.format(weight);
                    break;
                case 2:
                    weightKg = twoDecimalFormat.format(weight);
                    break;
                case 3:
                    weightKg = threeDecimalFormat.format(weight);
                    break;
                case 4:
                    weightKg = fourDecimalFormat.format(weight);
                    break;
                default:
                    break;
            }
            // builder is the shared weightBuffer itself, so it must be emptied here or the next
            // frame's digits would be appended after these.
            weightBuffer.delete(0, builder.length());
            // A '-' anywhere in the frame, not only in the matched part, makes the weight
            // negative.
            if (HexWeight.contains("-")) {
                weightKg = "-" + weightKg;
            }

        }
        return weightKg;
    }

    ///////////////以下为检测重量的获取的数据是否稳定的方法////////////////////////////////////////////////////
    static boolean stable = false;

    /**
     * "a" is tested before "n", so a frame with both counts as stable; a frame with neither
     * returns the previous flag, which starts false.
     */
    public static boolean getDataIsStable(String hexData) {
        if (hexData.contains("a")) {
            return stable = true;
        } else if (hexData.contains("n")) {
            return stable = false;
        }
        return stable;
    }
    ///////////以上为检测重量的获取的数据是否稳定的方法//////////////////////////////////////////////////////


    ///////////////////以下为置零方法///////////////////
    public static void set_zero(IOnWriteCallback callBack) {
        sendZero(callBack);
    }

    static IOnWriteCallback writeCallback;

    private static void sendZero(IOnWriteCallback callBack) {
        // The stored callback is also the one set_zhipi sends with, so a preset tare before any
        // zero or tare call passes null.
        SwitchUtils.writeCallback = callBack;
        awaitingReply = false;
        String Zero = "Z\r\n";
        deviceManager.send(Zero.getBytes(), writeCallback);
    }

    /////////////////////////////以上为置零方法///////////////////////////////////////
    ///////////////////////////以下为去皮方法///////////////////////////////////////
    public static void set_peel(IOnWriteCallback callBack) {
        sendTare(callBack);
    }

    public static void set_zhipi(String valueData) {
        sendPeelCommand(valueData);
    }

    /**
     * Example: "12.5" splits into "12" and "5", padded to "012" and "50", sending "B01250p"; "7"
     * sends "B00700p"; a whole number of four or more digits leaves the command empty and an empty
     * byte array is still sent.
     */
    private static void sendPeelCommand(String valueData) {
        String command;
        if (valueData.contains(".")) {
            int index = valueData.indexOf(".");
            String sub = valueData.substring(0, index);
            String sub2 = valueData.substring(index + 1, valueData.length());
            command = buildCommand(sub, sub2);
        } else {
            int integer = valueData.length();
            if (integer == 1) {
                command = "B" + "00" + valueData + "00" + "p";
            } else if (integer == 2) {
                command = "B" + "0" + valueData + "00" + "p";
            } else if (integer == 3) {
                command = "B" + valueData + "00" + "p";
            } else {
                command = "";
            }

        }

        deviceManager.send(command.getBytes(), writeCallback);


    }

    /**
     * Pads the integer part to three digits and the fraction to two; any other length becomes "",
     * e.g. "12." gives "B012p" and "1234.5" gives "B50p".
     */
    private static String buildCommand(String s, String s2) {
        String state = "p";
        if (s.length() == 1) {
            s = "00" + s;
        } else if (s.length() == 2) {
            s = "0" + s;
        } else if (s.length() == 3) {

        } else {
            s = "";
        }
        if (s2.length() == 1) {
            s2 = s2 + "0";
        } else if (s2.length() == 2) {

        } else {
            s2 = "";
        }
        ;
        return "B" + s + s2 + state;
    }

    private static void sendTare(IOnWriteCallback callBack) {
        SwitchUtils.writeCallback = callBack;
        awaitingReply = false;
        String Tare = "T\r\n";
        deviceManager.send(Tare.getBytes(), writeCallback);

    }

    ////////////////////////////以上为去皮方法///////////////////////////////////////
    ///////////////////////////以下为判断去皮灯和置零方法///////////////////
    static boolean zeroLight = false;
    static boolean peelLight = false;

    /**
     * "ZB" sets the flag and "zB" clears it, in that order, so a frame with both clears it and a
     * frame with neither keeps the last value.
     */
    public static boolean getZeroLight(String hexData) {
        if (hexData.contains("ZB")) {
            zeroLight = true;
        }
        if (hexData.contains("zB")) {
            zeroLight = false;
        }
        return zeroLight;

    }

    public static boolean getPeelLight(String hexData) {
        if (hexData.contains("TB")) {
            peelLight = true;
        }
        if (hexData.contains("tB")) {
            peelLight = false;
        }
        return peelLight;
    }

    ///////////////////////////以上为判断去皮灯和置零灯方法/////////////////////////////
    /////////////////以下为重量去皮和数字去皮方法基本方法start///////////////////////////
    static PeelMode peelMode;
    //重量模式
    static String peelWeightRegex = "\\d{5}P";
    //数字模式
    static String digitPeelRegex = "\\d{5}D";
    static Pattern peelWeightPattern = Pattern.compile(peelWeightRegex);
    static Pattern digitPeelPattern = Pattern.compile(digitPeelRegex);
    static float peelValue;
    private static StringBuilder peelBuffer = new StringBuilder();

    public static PeelMode getPeelData(String hexData) {
        return parsePeelData(hexData);
    }

    /**
     * Also updates the shared tare-light flag. With the light off it returns null without
     * resetting peelMode; with it on, a "P" value wins over a "D" value, and if neither is present
     * the previous peelMode is returned, which is null until the first value.
     */
    private static PeelMode parsePeelData(String HexData) {
        boolean peelLight = getPeelLight(HexData);
        if (!peelLight) {
            return null;
        } else {
            Matcher Weightmatcher = peelWeightPattern.matcher(HexData);
            Matcher Digitmatcher = digitPeelPattern.matcher(HexData);
            if (Weightmatcher.find()) {
                String oldPeelValue = Weightmatcher.group().substring(0, 5);
                parsePeelValue(oldPeelValue);
                peelMode = PeelMode.WeightPell;
            } else if (Digitmatcher.find()) {
                String oldPeelValue = Digitmatcher.group().substring(0, 5);
                parsePeelValue(oldPeelValue);
                peelMode = PeelMode.DigitPell;
            } else {
                return peelMode;
            }
        }
        // The parsed value is handed to the selected PeelMode constant through setData before it
        // is returned.
        peelMode.setData(peelValue);
        return peelMode;
    }


    /**
     * Tare values always have three integer digits: "01250" becomes "012.50", then 12.5, rounded
     * through the two-decimal format back to a float.
     */
    private static void parsePeelValue(String oldPeelValue) {
        peelBuffer.append(oldPeelValue);
        StringBuilder builder = peelBuffer.insert(3, ".");
        float peelValue2 = Float.parseFloat(builder.toString());
        peelValue = Float.parseFloat(twoDecimalFormat.format(peelValue2));
        peelBuffer.delete(0, builder.length());
    }
    /////////////////以上为重量去皮和数字去皮方法基本方法//////////////////////

    /////////////////唤醒电子秤方法//////////////////////
    public static void wakeUpWeight() {
        // The wake command is sent without a write callback, so no result is reported.
        BluetoothDeviceManager.getInstance().send("BV\r\n".getBytes(), null);
    }

    /////////////////改变连接秤方法//////////////////////
    public static void changeMode(WeightMode mode) {
        // Unlike queryWeightMode, this arms no timeout and registers no callback for the reply.
        BluetoothDeviceManager.getInstance().send(mode.getMode().getBytes(), null);
    }

    /////////////////查询连接的称的类型//////////////////////
    public static void queryWeightMode(WeightMode mode, ModeCallback modeCallback) {
        // The timer is armed before the command is sent so a fast reply to checkmode can cancel
        // it; with no "AM" or "aM" reply within 1000 ms the callback gets null on the Timer's own
        // thread.
        SwitchUtils.modeCallback = modeCallback;
        try {
            if (modeTimer != null) {
                modeTimer.cancel();
                modeTimer.purge();
            }
            modeTimer = new Timer();
            modeTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    SwitchUtils.modeCallback.modecall(null);
                    this.cancel();
                    modeTimer.cancel();
                    modeTimer.purge();
                    modeTimer = null;
                }
            }, 1000);

        } catch (Exception e) {
            e.printStackTrace();
        }
        BluetoothDeviceManager.getInstance().send(mode.getMode().getBytes(), null);

    }

    /**
     * Last registered callback; it is replaced on each query and never cleared.
     */
    private static ModeCallback modeCallback;
    /**
     * Non-null only while a mode query is waiting for its reply or its timeout.
     */
    private static Timer modeTimer = null;
}
