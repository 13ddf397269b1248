/*
 * Parcelable record of one pack, built by EntryActivity from contents.json and passed between
 * screens as an intent extra. totalSize and addedToWhatsApp are set after construction, and the
 * Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package stickers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** One sticker pack; its files lie in assets/<identifier>/. */
public class StickerPack implements Parcelable {
    public final String identifier, name, author, trayImageFile;
    public final List<String> stickers;
    /**
     * Bytes of all sticker files plus the tray image, summed by EntryActivity.loadStickerPacks; 0
     * before that.
     */
    public long totalSize;
    /**
     * Drives the list row's added marker; false unless someone sets it.
     */
    public boolean addedToWhatsApp;

    public StickerPack(String identifier, String name, String author, String trayImageFile, List<String> stickers) {
        this.identifier = identifier;
        this.name = name;
        this.author = author;
        this.trayImageFile = trayImageFile;
        // Stores the given list itself, so later changes to that list show in the pack.
        this.stickers = stickers;
    }

    protected StickerPack(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.createStringArrayList());
        totalSize = in.readLong();
        addedToWhatsApp = in.readByte() != 0;
    }

    public static final Creator<StickerPack> CREATOR = new Creator<StickerPack>() {
        @Override
        public StickerPack createFromParcel(Parcel in) {
            return new StickerPack(in);
        }

        @Override
        public StickerPack[] newArray(int size) {
            return new StickerPack[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identifier);
        dest.writeString(name);
        dest.writeString(author);
        dest.writeString(trayImageFile);
        dest.writeStringList(stickers);
        dest.writeLong(totalSize);
        dest.writeByte((byte) (addedToWhatsApp ? 1 : 0));
    }
}
