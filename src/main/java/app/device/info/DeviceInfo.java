package app.device.info;

import remote.Brand;
import app.device.model.IrDataPacket;
import app.device.model.ModelObject;
import app.strings.StringDecoder;

public class DeviceInfo implements ModelObject, Cloneable {

	private static final long serialVersionUID = -6672586172729965133L;

	public static final String KEY = StringDecoder.decode("", "");

	Brand brand;
	int deviceType;
	IrDataPacket remoteData;

	public Brand getBrand() {
		return brand;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public IrDataPacket getRemoteData() {
		return remoteData;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setRemoteData(IrDataPacket remoteData) {
		this.remoteData = remoteData;
	}

	public DeviceInfo shallowCopy() throws CloneNotSupportedException {
		return (DeviceInfo) super.clone();
	}
}
