/*
 * Wraps a list of Bluetooth devices into beans that carry a connection state, and shows each one
 * as a row with its name, a state icon, a state label and a state colour. setList builds the beans
 * and marks a device connected only when slot 0 of DeviceConnFactoryManager reports a live
 * connection to the same MAC address, then redraws the whole list. onBindViewHolder reads that
 * state back to pick the icon, label and colour. A row click is passed to the supplied listener
 * with the position and the raw device.
 */
package com.alrinor.bravanix.module.sortout.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alrinor.bravanix.R;
import com.alrinor.bravanix.module.sortout.view.utils.DeviceConnFactoryManager;
import com.alrinor.bravanix.utils.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BindBluetoothPrinterAdapter extends RecyclerView.Adapter<BindBluetoothPrinterAdapter.ViewHolder> {

    /**
     * These are the state codes stored in BluetoothDeviceBean.state. A new bean starts at 0, which
     * is UN_CONNECT.
     */
    public static int UN_CONNECT = 0;
    public static int CONNECTING = 1;
    public static int CONNECT = 2;

    private Context mCtx;

    private OnItemClickListener<BluetoothDevice> mListener;

    public BindBluetoothPrinterAdapter(Context context, OnItemClickListener<BluetoothDevice> listener) {
        this.mCtx = context;
        this.mListener = listener;
    }

    /**
     * A null list is ignored and the old rows stay. Any other list replaces mList entirely, so
     * earlier states such as CONNECTING are dropped. Only CONNECT is ever set here, and every
     * other device keeps the default 0.
     */
    public void setList(List<BluetoothDevice> data) {
        if (data == null) {
            return;
        }
        mList = new ArrayList<>();
        for (BluetoothDevice device : data) {
            BluetoothDeviceBean bluetoothDeviceBean = new BluetoothDeviceBean();
            bluetoothDeviceBean.setBluetoothDevice(device);
            // Only the first manager slot is checked. The null check covers an empty slot before
            // its state and MAC address are read.
            DeviceConnFactoryManager deviceConnFactoryManager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
            if (deviceConnFactoryManager != null && deviceConnFactoryManager.getConnState() && deviceConnFactoryManager.getMacAddress().equals(device.getAddress())) {
                bluetoothDeviceBean.setState(CONNECT);
            }
            mList.add(bluetoothDeviceBean);
        }


        notifyDataSetChanged();
    }

    private List<BluetoothDeviceBean> mList;

    public List<BluetoothDeviceBean> getList() {
        // Creates an empty list on first use, stores it as mList, and so never returns null.
        return mList == null ? mList = new ArrayList<>() : mList;
    }

    @NonNull
    @Override
    public BindBluetoothPrinterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bluetooth_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindBluetoothPrinterAdapter.ViewHolder holder, int position) {
        // mList is non-null here, because getItemCount reports 0 until setList or getList has
        // created it.
        BluetoothDeviceBean bluetoothDevice = mList.get(position);
        holder.printName.setText(bluetoothDevice.getBluetoothDevice().getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The listener gets the bean's BluetoothDevice rather than the bean, together
                    // with the position captured when the row was bound.
                    mListener.onItemClickLister(v, position, bluetoothDevice.getBluetoothDevice());
                }
            }
        });

        // Any state other than CONNECT, including CONNECTING, shows the unconnected icon and
        // colour c102.
        holder.mIvConnectState.setImageDrawable(ContextCompat.getDrawable(mCtx, (bluetoothDevice.getState() == CONNECT ? R.drawable.print_connect_ico : R.drawable.print_unconnect_ico)));

        holder.mTvPrintState.setText(convert(bluetoothDevice.getState()));
        holder.mTvPrintState.setTextColor(ContextCompat.getColor(mCtx, bluetoothDevice.getState() == CONNECT ? R.color.c101 : R.color.c102));

    }

    /**
     * Maps a state code to its label: 0 gives "not connected", 1 gives "connecting" and 2 gives
     * "connected". Any other code gives an empty string.
     */
    private String convert(int connect) {
        StringBuffer stringBuffer = new StringBuffer();
        if (connect == UN_CONNECT) {
            stringBuffer.append("未连接");
        } else if (connect == CONNECTING) {
            stringBuffer.append("连接中");
        } else if (connect == CONNECT) {
            stringBuffer.append("已连接");
        }
        return stringBuffer.toString();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView printName;

        private TextView mTvPrintState;

        private ImageView mIvConnectState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvConnectState = itemView.findViewById(R.id.mIvConnectState);
            printName = itemView.findViewById(R.id.printName);
            mTvPrintState = itemView.findViewById(R.id.mTvPrintState);
        }
    }

    /**
     * Pairs one device with one of the state codes above.
     */
    public static class BluetoothDeviceBean {

        private BluetoothDevice bluetoothDevice;

        private int state;

        public BluetoothDevice getBluetoothDevice() {
            return bluetoothDevice;
        }

        public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
            this.bluetoothDevice = bluetoothDevice;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
