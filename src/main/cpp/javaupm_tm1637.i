%module javaupm_tm1637

%include "std_string.i"
%include "typemaps.i"
%include "exception.i"
%include "enumtypesafe.swg"
%javaconst(0);

%{
#include "tm1637.hpp"
%}

%exception {
  try {
    $action
  } catch (std::invalid_argument &e) {
    SWIG_exception(SWIG_ValueError, e.what());
  }
}

%inline %{
const char *getVersion() { return VERSION; }
%}

%apply unsigned char *INPUT { unsigned char *DigitData };
%rename(writeArray) TM1637::write(unsigned char *);
%rename(writeString) TM1637::write(std::string);

%include "tm1637.hpp"
