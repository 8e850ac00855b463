/*
 * Read-only URL pair from RouteDetailDTO's photo list; PhotoMapper turns each one into a Photo.
 */
package gal.xunta.android.arqmobwsandroid.model.response.dto;

/**
 * A route photo.
 */
public class PhotoDTO {

    private String foto;
    private String thumbnail;

    public String getFoto() {
        return foto;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
