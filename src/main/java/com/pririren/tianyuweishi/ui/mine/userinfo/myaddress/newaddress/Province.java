/*
 * The region list for the address pickers: provinces, their cities and the cities' districts,
 * read from the bundled asset province.json, a JSON array of
 * {"id":110000,"name":"北京市","level":[{"id":110100,"name":"…","level":[{"id":110101,"name":"…"}]}]}.
 * The ids are the ones that addresses store.
 */
package com.pririren.tianyuweishi.ui.mine.userinfo.myaddress.newaddress;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This class is both the loader and the JSON element type. "level" holds cities in a Province and
 * districts in a City, and fastjson fills each level through the setters.
 */
public class Province {

    private int id;
    private String name;
    /**
     * Null until setLevel is called, for example when a province's JSON object has no "level" key.
     */
    private List<City> level;

    /**
     * Reads the whole region list; an unreadable asset gives an empty list.
     */
    public static List<Province> getProvinceList(Context context) {
        // Declared outside the try block so that the finally block can close the stream on every
        // path.
        InputStream in = null;
        try {
            in = context.getAssets().open("province.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 8192-byte chunks until -1, so the whole asset is read however long it is,
            // not just what a single read returns.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Writes only the n bytes just read, because the last chunk is usually shorter
                // than the buffer.
                out.write(buffer, 0, n);
            }
            // All bytes are decoded to UTF-8 in one pass. This prevents a multi-byte character,
            // such as a Chinese region name, from being split at a buffer boundary.
            List<Province> provinces = JSON.parseArray(out.toString("UTF-8"), Province.class);
            // A null parse result becomes an empty list, so callers can always iterate the result.
            return provinces == null ? new ArrayList<Province>() : provinces;
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        } finally {
            // The stream is closed after both the success and the failure path. An error on close
            // is ignored, because the result has already been decided.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getLevel() {
        return level;
    }

    public void setLevel(List<City> level) {
        this.level = level;
    }

    /**
     * One city of a province, with its districts.
     */
    public static class City {

        private int id;
        private String name;
        /**
         * The districts of this city. Null until setLevel is called.
         */
        private List<District> level;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<District> getLevel() {
            return level;
        }

        public void setLevel(List<District> level) {
            this.level = level;
        }

        /**
         * One district of a city.
         */
        public static class District {

            /**
             * The id is an int, matching the district field of AddressInfoModel.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
