/*
 * Drives SCMBlueToothManager end to end under Robolectric. The login parameters pick the unit, and
 * a shadow GATT connection to a device offering the scale's service makes the manager report
 * connected. One frame pushed through CallbackRegistry must then reach both the test's Screen
 * listener and an app-level receiver. The Bluetooth singletons outlive a test, so tearDown
 * disconnects and drops the registry entry. connectScale must run before the manager is asked
 * whether it is connected.
 */
package cn.zalsafen.alrinor.food_record.mvp.view.utils;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Looper;

import cn.zalsafen.alrinor.core.utils.AdapterLoginParamsUtils;
import cn.zalsafen.alrinor.food_record.FoodRecordTestApplication;

import com.ixreno.mylibrary.common.BleUuids;
import com.ixreno.mylibrary.interfaces.IOnReceviCallback;
import com.ixreno.mylibrary.manager.BluetoothDeviceManager;
import com.ixreno.mylibrary.store.CallbackRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scale as the food screens hear it: once the app has connected the scale (here a Robolectric
 * Bluetooth device standing in for it), each frame reaches the screen in the company's unit (斤)
 * with its peel, while the app's own receiver keeps getting the frames and gets them back alone
 * when the screen leaves.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FoodRecordTestApplication.class)
public class SCMBlueToothManagerTest {
    private static final String ADDRESS = "00:11:22:33:AA:BB";
    /**
     * The GATT object the connect call created. tearDown disconnects through it, so connectScale
     * must have set it.
     */
    private BluetoothGatt gatt;

    /** The scale goes away again, so no later test finds it connected. */
    @After
    public void tearDown() {
        shadowOf(gatt).notifyDisconnection(ADDRESS);
        CallbackRegistry.getInstance().unregister(ADDRESS);
        // Confirms the disconnect reached the manager singleton, which later tests would otherwise
        // find still connected.
        assertFalse(BluetoothDeviceManager.getInstance().isConnected(ADDRESS));
    }

    @Test
    public void aFrameReachesTheScreenInTheCompanysUnitAndTheAppKeepsItsFrames() {
        Application app = RuntimeEnvironment.getApplication();
        // The second JSON sets balanceConfig to 2, the setting this test pairs with the unit 斤
        // asserted below.
        AdapterLoginParamsUtils.adapter(app, "{}", "{\"balanceConfig\":\"2\"}", null, null, "zhangsan");
        connectScale(app);
        List<byte[]> appFrames = new ArrayList<>();
        IOnReceviCallback appReceiver = new IOnReceviCallback() {
            @Override
            public void onRecive(byte[] data) {
                appFrames.add(data);
            }

            @Override
            public void onRssi(int rssi) {
            }
        };
        // Registered before the screen, so it is the callback the test expects back in the
        // registry after the screen unregisters.
        BluetoothDeviceManager.getInstance().registReceiveListenter(ADDRESS, appReceiver);

        SCMBlueToothManager manager = SCMBlueToothManager.getInstance(app);
        assertTrue(manager.isBlueConnected());
        Screen screen = new Screen();
        manager.toRegistBlueReceive(app, screen);
        // 1.25 kg, steady, with a 0.5 kg peel set on the scale (frames arrive reversed)
        byte[] frame = new StringBuilder("00125aW TB 00050P").reverse().toString().getBytes();
        // Delivers the frame the way the Bluetooth side would, through whatever callback the
        // registry holds for the address right now. The assertions below expect it to reach both
        // the screen and appReceiver.
        CallbackRegistry.getInstance().getCallback(ADDRESS).onRecive(frame);

        assertEquals("斤", manager.getBleUnit());
        // Readings are expected in 斤, double the kilogram figures, with two decimals: 1.25 kg
        // gives 2.50 and the 0.5 kg peel gives 1.00.
        assertEquals("2.50", screen.weight);
        assertEquals("1.00", screen.peel);
        assertTrue(screen.stable);
        // Exactly one frame: the app's receiver still gets each frame while the screen listens,
        // and gets this one only once.
        assertEquals(1, appFrames.size());
        manager.toUnRegistBlueReceive(screen);
        assertSame(appReceiver, CallbackRegistry.getInstance().getCallback(ADDRESS));
    }

    /** The app's connection to the scale: a device offering the scale's service answers. */
    private void connectScale(Application app) {
        BluetoothDeviceManager.getInstance().init(app);
        BluetoothDeviceManager.getInstance().connect(ADDRESS, null);
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(ADDRESS);
        // The connect call above opened a GATT on the shadow device, and the first one is taken.
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        // A primary service with a notify characteristic and a write characteristic under the
        // library's UUIDs, so service discovery finds the scale's characteristics.
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(BleUuids.serviceUuid),
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleUuids.notifyUuid),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(BleUuids.writeUuid),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(ADDRESS);
        // Runs the callbacks the connection queued on the main looper, so the connection has been
        // handled before the manager is asked about it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps only the weight, peel and stability it is told; the other callbacks are ignored.
     */
    private static class Screen implements SCMBlueToothManager.BlueToothChangeListenter {
        String weight;
        String peel;
        boolean stable;

        @Override
        public void blueReceiveWeight(String data, String weight, String unit) {
            this.weight = weight;
        }

        @Override
        public void blueReceivePeel(String peel) {
            this.peel = peel;
        }

        @Override
        public void blueReceiveIsStable(boolean isStable) {
            this.stable = isStable;
        }

        @Override
        public void blueReceiveRssi(int rssi) {
        }

        @Override
        public void blueVoltage(boolean isCharge, Double voltage) {
        }

        @Override
        public void blueReceiveUnit(String unit) {
        }

        @Override
        public void blueStatus(String status) {
        }

        @Override
        public void blueSetPeelStatus(boolean isSuccess, String status) {
        }
    }
}
