// Stand-in for Firebase encoders' ProtoEnum (firebase-encoders-proto), as the app's copied push
// message enums name it: an enum with a fixed wire number.
package app.proto;

public interface NumberedEnum {
    int getNumber();
}
