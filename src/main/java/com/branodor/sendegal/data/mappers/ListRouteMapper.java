/*
 * Copies selected fields of route detail responses into lighter Route items, either one at a time
 * or for a whole list. fromDetailList calls fromDetail on each element in order, so the result has
 * the same size and order as the input.
 */
package com.branodor.sendegal.data.mappers;

import gal.xunta.android.arqmobwsandroid.model.response.domain.Route;
import gal.xunta.android.arqmobwsandroid.model.response.domain.RouteDetail;

import java.util.ArrayList;
import java.util.List;

public class ListRouteMapper {
    public static Route fromDetail(RouteDetail response){
        Route item = new Route();
        try {
            item.setDistancia(response.getDistancia());
            item.setCodigo(response.getCodigo());
            item.setUrlKml(response.getUrlKml());
            item.setTitulo(response.getTitulo());
            item.setNid(response.getNid());
            // With no photo list the count is 0. For example, a list of three photos gives 3.
            item.setNumImagenes(response.getFotos()==null? 0:response.getFotos().size());
            // The thumbnail comes from the first photo only. It stays null when the photo list is
            // null or empty.
            item.setThumbnail(response.getFotos()!=null && response.getFotos().size()>0? response.getFotos().get(0).getThumbnail():null  );
            item.setDificultad(response.getDificultad());
            item.setDuracion(response.getDuracion());
        } catch (Exception e){
            e.printStackTrace();
        }
        return item;
    }

    public static List<Route> fromDetailList(List<RouteDetail> routes) {
        List<Route> retorno = new ArrayList<Route>();
        // A null routes list throws NullPointerException here. Null elements reach fromDetail and
        // yield empty Routes.
        for (RouteDetail response : routes) {
            retorno.add(fromDetail(response));
        }
        return retorno;
    }

}
