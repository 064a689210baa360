/*
 * Describes one film-screen menu entry (numeric id, label, drawable resource, type string) as a
 * DataObject, and holds a fixed table of the entries. Entries built without a type get an empty
 * string, so type is set in every table entry.
 */
package ag.a24h.views;

import ag.a24h.R;
import ag.common.data.DataObject;

public class FilmMenu extends DataObject {
    public int id;
    public String name;
    public int img;
    public String type;
    public DataObject string_id;

    /**
     * Ids are not unique: 7 appears twice and 8 three times, so anything keyed on getId treats
     * those entries as the same item. Only the content, fav and trailer entries carry a type.
     */
    public static FilmMenu[] filmMenuSource = {
        new FilmMenu(1, "Смотреть", R.drawable.ico_play, "content"),
        new FilmMenu(2, "Выпуски в архиве ТВ", R.drawable.ico_episodes, "content"),
        new FilmMenu(3, "Запомнить", R.drawable.ico_plus, "fav"),
        new FilmMenu(4, "Оценить", R.drawable.ico_rate),
        new FilmMenu(5, "Актеры", R.drawable.ico_crew),
        new FilmMenu(6, "Выпуски в MEGOGO", R.drawable.ico_episodes),
        new FilmMenu(7, "Выпуски в AMEDIATEKE", R.drawable.ico_episodes),
        new FilmMenu(7, "Выпуски в Megogo Kids", R.drawable.ico_episodes),
        new FilmMenu(8, "Смотреть в MEGOGO", R.drawable.ico_play),
        new FilmMenu(8, "Смотреть в AMEDIATEKE", R.drawable.ico_play),
        new FilmMenu(8, "Смотреть в Megogo Kids", R.drawable.ico_play),
        new FilmMenu(11, "Трейлер", R.drawable.ico_trailer, "trailer")
    };

    public FilmMenu() {
        type = "";
    }

    @Override
    public long getId() {
        return id;
    }

    public FilmMenu(int id, String name, int img) {
        type = "";
        this.id = id;
        this.name = name;
        this.img = img;
    }

    public FilmMenu(int id, String name, int img, String type) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.type = type;
    }
}
