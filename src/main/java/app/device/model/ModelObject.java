package app.device.model;

import java.io.Serializable;

public interface ModelObject extends Serializable {

}
