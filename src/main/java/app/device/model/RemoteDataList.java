package app.device.model;

import java.util.List;

public class RemoteDataList implements ModelObject, Cloneable {

    public List<IrDataPacket> irDataList;

}
