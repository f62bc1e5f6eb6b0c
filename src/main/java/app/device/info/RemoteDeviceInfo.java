package app.device.info;

public class RemoteDeviceInfo extends DeviceInfo {

	/** 己方遥控器名字 {默认为""} */
	public String reName = "";
	/** 简易匹配的名字 {默认为""} */
	public String simpleName = "";
	/** 非己方遥控器的UUID {默认为""} */
	public String diyRemoteUUID = "";
	/** 己方遥控器的UUID {默认为""} */
	public String ownRemoteUUID = "";

}
