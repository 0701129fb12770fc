/*
 * Declares a query contract whose methods take no arguments. Implementations answer many yes/no
 * checks and supply strings, integers, single map points and a list of map points. The interface
 * holds no state beyond three integer constants. It extends two parent interfaces and redeclares
 * two int methods it inherits.
 */
package com.didi.sdk.business.api.serving.hundredseventynineodpovr;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.hundredseventyninectuuvzxzk;

import java.util.List;

public interface hundredseventyninezrbtly extends IMServiceProvider.hundredseventyninegatqutkms, hundredseventyninectuuvzxzk.hundredseventynineodpovr_2 {

    /**
     * This constant and the next both equal 1, and the one after equals 0, so a comparison cannot
     * tell the first two apart.
     */
    int hundredseventyninezrbtly = 1;
    int hundredseventynineodpovr = 1;

    int hundredseventyninenuzhg = 0;

    boolean hundredseventynineamqzrfwug();

    boolean hundredseventynineaqhgum();

    boolean hundredseventyninebdhql();

    boolean hundredseventyninebszremji();

    boolean hundredseventyninecreiyaua();

    boolean hundredseventyninedgqsgfcy();

    boolean hundredseventynineeuhific();

    MapServiceProvider.Poi hundredseventyninefcrwblf();

    boolean hundredseventyninehfkjonajv();

    boolean hundredseventynineihgpimf();

    MapServiceProvider.Poi hundredseventyninelffqyemvn();

    List<MapServiceProvider.Poi> hundredseventyninemztmp();

    boolean hundredseventyninenrwpt();

    /**
     * Redeclared from a parent interface, so one implementation serves both contracts.
     */
    @Override
    int hundredseventyninenuzhg();

    boolean hundredseventynineowenosoa();

    boolean hundredseventynineowkkxxhh();

    boolean hundredseventyninepkqfre();

    boolean hundredseventyninepotjxddja();

    String hundredseventynineprbyxyx();

    String hundredseventynineqhtad();

    int hundredseventyninernwkq();

    String hundredseventyninetbpuumize();

    boolean hundredseventyninetwzlu();

    @Override
    int hundredseventyninetytbrbogx();

    int hundredseventynineuyqsfk();

    boolean hundredseventyninevbqqzmzqi();

    boolean hundredseventyninevpruvh();

    boolean hundredseventyninewkxasvnyr();

    boolean hundredseventyninextknt();

    boolean hundredseventynineygbioale();
}
