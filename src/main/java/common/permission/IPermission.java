/*
 * Declares the permission requests a host can make: a group request taking any permission names,
 * and for each of nine single permissions one overload with a default hint and one taking the hint
 * text to show.
 */
package common.permission;

public interface IPermission {
    void requestPermissionGroup(String... permission);

    void requestStorage();

    void requestCamera();

    void requestMicrophone();

    void requestPhone();

    void requestLocation();

    void requestContacts();

    void requestCalendar();

    void requestSMS();

    void requestSenors();

    void requestStorage(String extraHint);

    void requestCamera(String extraHint);

    void requestMicrophone(String extraHint);

    void requestPhone(String extraHint);

    void requestLocation(String extraHint);

    void requestContacts(String extraHint);

    void requestCalendar(String extraHint);

    void requestSMS(String extraHint);

    void requestSenors(String extraHint);


}
