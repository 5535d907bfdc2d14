// Stand-in for protobuf's contrib ProtoParsers.InternalDontUse: a message carried in a Bundle or Intent.
package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;
import unnamed.GeneratedMessage;
import unnamed.MessageLite;
import unnamed.ProtoParseException;

// Holds either the message or its bytes; the bytes are what crosses a Parcel.
public final class ProtoParsers$InternalDontUse implements Parcelable {
    public static final Parcelable.Creator<ProtoParsers$InternalDontUse> CREATOR =
            new Parcelable.Creator<ProtoParsers$InternalDontUse>() {
                @Override
                public ProtoParsers$InternalDontUse createFromParcel(Parcel in) {
                    return new ProtoParsers$InternalDontUse(in.createByteArray(), null);
                }

                @Override
                public ProtoParsers$InternalDontUse[] newArray(int size) {
                    return new ProtoParsers$InternalDontUse[size];
                }
            };

    private volatile byte[] bytes;
    private volatile MessageLite message;

    public ProtoParsers$InternalDontUse(byte[] bytes, MessageLite message) {
        if (bytes == null && message == null) {
            throw new IllegalArgumentException("Needs a message or its bytes");
        }
        this.bytes = bytes;
        this.message = message;
    }

    // The message, parsed as the default instance's type on first use.
    public MessageLite a(MessageLite defaultInstance, Object extensionRegistry) {
        MessageLite m = message;
        if (m == null || m.getClass() != defaultInstance.getClass()) {
            try {
                m = GeneratedMessage.parsePartialFrom((GeneratedMessage) defaultInstance, bytes(), 0, bytes().length,
                        extensionRegistry);
            } catch (ProtoParseException e) {
                throw new IllegalStateException("Cannot read " + defaultInstance.getClass().getName() + " from its bytes", e);
            }
            message = m;
        }
        return m;
    }

    private byte[] bytes() {
        byte[] b = bytes;
        if (b == null) {
            b = message.toByteArray();
            bytes = b;
        }
        return b;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByteArray(bytes());
    }
}
