/*
 * Mutable pair of image and thumbnail URL strings; PhotoMapper builds one per PhotoDTO, copying
 * both unchanged and keeping list order.
 */
package gal.xunta.android.arqmobwsandroid.model.response.domain;

/**
 * A route photo: the image URL and its thumbnail URL.
 */
public class Photo {

    private String foto;
    private String thumbnail;

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
